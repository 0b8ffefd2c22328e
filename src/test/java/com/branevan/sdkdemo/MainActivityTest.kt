/*
 * Drives MainActivity under Robolectric and checks the application wiring, the four tab labels,
 * and the plant wiki banner and list with their detail-screen taps. It also checks the category
 * screens behind the other tabs. The screens load their data off the main thread, so every check
 * waits with waitUntil before reading views. The tall default screen gives the lists room to lay
 * out the rows the tests count.
 */
package com.branevan.sdkdemo

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.branevan.game.business.api.GameBusinessSdk
import com.drabedex.master.adapter.ItemListType11Delegate
import com.drabedex.master.adapter.ItemListType12Delegate
import com.drabedex.master.adapter.ItemListType13Delegate
import com.drabedex.master.adapter.ItemListType1Delegate
import com.drabedex.master.assertStarted
import com.drabedex.master.checkCategoryScreen
import com.drabedex.master.tap
import com.drabedex.master.tapRow
import com.drabedex.master.texts
import com.drabedex.master.ui.GardenDetailActivity2
import com.drabedex.master.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val tabs = activity.findViewById<ViewGroup>(R.id.tab_layout)
    private val content = activity.findViewById<ViewGroup>(R.id.frameLayout)

    /**
     * Clicks the tab at index and waits until the content's first text is that tab's label, which
     * is how a newly shown screen is recognised. It returns the content frame for further lookups.
     */
    private fun selectTab(index: Int): ViewGroup {
        tabs.getChildAt(index).performClick()
        waitUntil { content.texts().firstOrNull() == tabs.texts()[index] }
        return content
    }

    @Test
    fun appStartsWithItsFourTabsAndTheFirstTabsScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GameApplication)
        assertSame(app, GameApplication.getApplication())
        assertSame(app, GameBusinessSdk.application)
        assertEquals(listOf("植物百科", "花卉", "园艺", "多肉"), tabs.texts())
        waitUntil { content.texts().isNotEmpty() }
        assertEquals("植物百科", content.texts().first())
    }

    @Test
    fun plantWikiShowsItsBannerAndListAndOpensTheTappedItem() {
        val pager = content.findViewById<ViewPager>(com.drabedex.master.R.id.vp_plant_wiki)
        val list = content.findViewById<RecyclerView>(com.drabedex.master.R.id.rv_list)
        // The banner adapter and the eight list rows are waited for together, so neither check
        // below reads a half-loaded screen.
        waitUntil { pager.adapter != null && list.childCount == 8 }
        assertEquals(3, pager.adapter!!.count)
        assertTrue(pager.texts().first().startsWith("春季气温回升"))
        // Each view holder class is nested in its delegate, so enclosingClass maps a row to the
        // delegate that bound it. The set check below then needs all four delegates to appear
        // among the rows.
        val rowTypes = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)).javaClass.enclosingClass }
        assertEquals(
            setOf(ItemListType1Delegate::class.java, ItemListType11Delegate::class.java, ItemListType12Delegate::class.java, ItemListType13Delegate::class.java),
            rowTypes.toSet()
        )
        assertEquals(ItemListType12Delegate::class.java, rowTypes[0]) // 银杏: its text has 30 characters

        pager.getChildAt(0).tap()
        // assertStarted reads the next started intent and checks both its target class and the
        // title of the item passed as its extra.
        assertStarted(activity, GardenDetailActivity2::class.java, "春季养护")
        list.tapRow("绿萝")
        assertStarted(activity, GardenDetailActivity2::class.java, "绿萝")
    }

    @Test
    fun flowersTabListsEachCategoryInAVerticalTabColumn() {
        checkCategoryScreen(activity, selectTab(1), listOf("草本花卉", "木本花卉", "球根花卉"),
            listOf("矮牵牛", "万寿菊", "鸡冠花"), listOf("月季", "杜鹃", "茉莉"))
    }

    @Test
    fun gardeningTabListsEachCategoryUnderAScrollingTabRow() {
        checkCategoryScreen(activity, selectTab(2), listOf("浇水", "施肥", "修剪", "繁殖", "病虫害"),
            listOf("见干见湿", "早晚浇水", "浸盆法"), listOf("薄肥勤施", "生长期追肥", "休眠期停肥"))
    }

    /**
     * This landscape qualifier replaces the class's tall screen for this test only.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp")
    fun categoryTapOnAScreenWiderThanTheTabRowListsThatCategory() {
        val screen = selectTab(2)
        val list = screen.findViewById<RecyclerView>(com.drabedex.master.R.id.rv_list)
        waitUntil { list.childCount > 0 }
        // performClick returns true only when a click listener ran, so this also proves the second
        // category tab reacts to taps.
        assertTrue(screen.findViewById<ViewGroup>(com.drabedex.master.R.id.tab_item_layout).getChildAt(1).performClick())
        waitUntil { "薄肥勤施" in list.texts() }
    }

    @Test
    fun succulentTabShowsEachCategoryInThreeColumns() {
        val screen = selectTab(3)
        checkCategoryScreen(activity, screen, listOf("景天科", "番杏科", "仙人掌科", "百合科", "大戟科"),
            listOf("熊童子", "姬秋丽", "桃蛋"), listOf("生石花", "肉锥花", "碧光环"))
        val list = screen.findViewById<RecyclerView>(com.drabedex.master.R.id.rv_list)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
    }
}
