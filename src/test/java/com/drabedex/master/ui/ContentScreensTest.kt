/*
 * Each test adds a fragment to the activity's content view with commitNow, so its view exists as
 * soon as show returns, and then inspects its rv_list. The waterfall screen is checked as a
 * category screen with two staggered columns. The two title grids share checkTitleGrid and differ
 * only in the factory and the expected column count.
 */
package com.drabedex.master.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drabedex.master.R
import com.drabedex.master.assertStarted
import com.drabedex.master.checkCategoryScreen
import com.drabedex.master.tapRow
import com.drabedex.master.texts
import com.drabedex.master.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The content screens that MainActivity doesn't host, each in a plain FragmentActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ContentScreensTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(fragment: Fragment): RecyclerView {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Searching from the fragment's own view picks this fragment's list, even when an earlier
        // fragment with the same list id is still in the container.
        return fragment.requireView().findViewById(R.id.rv_list)
    }

    @Test
    fun waterFallListsEachCategoryInTwoStaggeredColumns() {
        val list = show(TabHorizontalWaterFallFragment.newInstance("多肉"))
        // rootView is the window's root, so checkCategoryScreen searches the whole fragment layout
        // for the category tabs, not just the list.
        checkCategoryScreen(activity, list.rootView, listOf("景天科", "番杏科", "仙人掌科", "百合科", "大戟科"),
            listOf("熊童子", "姬秋丽", "桃蛋"), listOf("生石花", "肉锥花", "碧光环"))
        assertEquals(2, (list.layoutManager as StaggeredGridLayoutManager).spanCount)
    }

    /** The plant list as a grid of [columns]: type 0 opens the detail screen, another type the article. */
    private fun checkTitleGrid(create: (Int) -> Fragment, columns: Int) {
        val rows = show(create(0))
        waitUntil { rows.childCount == 8 }
        assertEquals(columns, (rows.layoutManager as GridLayoutManager).spanCount)
        assertTrue(rows.texts().containsAll(listOf("银杏", "绿萝", "发财树")))
        rows.tapRow("绿萝")
        assertStarted(activity, GardenDetailActivity2::class.java, "绿萝")
        rows.tapRow("绿萝")
        // Robolectric removes each intent it returns from nextStartedActivity, so null here means
        // the repeated tap started nothing new.
        assertNull("a second tap within the interval is ignored", shadowOf(activity).nextStartedActivity)

        // A second fragment built with type 1 goes into the same container; its rows open the
        // article screen instead.
        val cards = show(create(1))
        waitUntil { cards.childCount == 8 }
        cards.tapRow("吊兰")
        assertStarted(activity, AarArticleDetailsActivity::class.java, "吊兰")
    }

    @Test
    fun titleGridShowsThePlantsInFourColumns() = checkTitleGrid({ TitleGridFragment.newInstance("植物百科", it) }, 4)

    @Test
    fun titleGrid2ShowsThePlantsInTwoColumns() = checkTitleGrid({ TitleGridFragment2.newInstance("植物百科", it) }, 2)
}
