/*
 * Builds a row of equal-width text tabs from the home_titles array and swaps the fragment shown in
 * frameLayout when a tab is clicked. The tab index chooses the fragment type in createFragment,
 * and the tab's own text becomes that fragment's title.
 */
package com.branevan.sdkdemo

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drabedex.master.ui.HomeFragment
import com.drabedex.master.ui.PlantWikiFragment
import com.drabedex.master.ui.TabHorizontalFragment
import com.drabedex.master.ui.TabHorizontalGridFragment

/**
 * 首页：底部一排标签，上面显示所选标签的内容页
 */
class MainActivity : FragmentActivity() {

    private lateinit var tabLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabLayout = findViewById(R.id.tab_layout)
        // Each click listener captures its array index, so the index passed to select matches the
        // tab's child position.
        resources.getStringArray(R.array.home_titles).forEachIndexed { index, title ->
            tabLayout.addView(TextView(this).apply {
                // Width 0 with weight 1 splits the row evenly; for example, four titles each get a
                // quarter.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                gravity = Gravity.CENTER
                text = title
                setOnClickListener { select(index) }
            })
        }
        // This runs on every onCreate, including after recreation, so the first tab is shown again
        // then.
        select(0)
    }

    private fun select(index: Int) {
        for (i in 0 until tabLayout.childCount) {
            (tabLayout.getChildAt(i) as TextView).setTextColor(
                getColor(if (i == index) R.color.select_color else R.color.unselect_color)
            )
        }
        // The index must be below childCount; the title is read back from the tab's text.
        val title = (tabLayout.getChildAt(index) as TextView).text.toString()
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, createFragment(index, title))
            .commit()
    }

    private fun createFragment(index: Int, title: String): Fragment = when (index) {
        0 -> PlantWikiFragment.newInstance(title)
        1 -> HomeFragment.newInstance(title)
        // Any index of 3 or more falls through to the grid fragment.
        2 -> TabHorizontalFragment.newInstance(title)
        else -> TabHorizontalGridFragment.newInstance(title)
    }
}
