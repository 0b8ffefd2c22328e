/*
 * Shows a titled page with a horizontally scrolling row of category tabs above a two-column
 * staggered grid of content items. onViewCreated builds the adapter and grid, asks MainViewModel
 * for data using the title from the arguments, and on the first emission of multiClassFlow that
 * finds the tab row empty creates one TextView tab per category, with the first one selected.
 * Tapping a tab restyles the tabs through onTabClick, loads that category's dataList into the
 * adapter through selectPage, and scrolls the tab row with scrollToCenterLeft. The lifecycle
 * overrides forward visibility events to the Sensors Analytics tracker.
 */
package com.drabedex.master.ui

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.drabedex.master.R
import com.drabedex.master.adapter.FullyStaggeredGridLayoutManager
import com.drabedex.master.adapter.ItemGridType1Delegate
import com.drabedex.master.adapter.ItemGridWaterFallType1Delegate
import com.drabedex.master.databinding.FragmentTabSelectHorizontalBinding
import com.drabedex.master.ktx.clickThrottled
import com.drabedex.master.ktx.dpToPx
import com.drabedex.master.ktx.observeFlow
import com.drabedex.master.ktx.updateItems
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel
import unnamed.ColorResolver.Companion.resolveColor

class TabHorizontalWaterFallFragment : Fragment(R.layout.fragment_tab_select_horizontal) {

    private val viewModel: MainViewModel by viewModels()
    internal val binding: FragmentTabSelectHorizontalBinding by viewBinding(
        FragmentTabSelectHorizontalBinding::bind
    )
    /**
     * Holds the layout manager created in onViewCreated; the scroll listener uses its own captured
     * reference rather than this field.
     */
    private var slm: FullyStaggeredGridLayoutManager? = null

    companion object FragmentFactory {
        private const val TITLE_KEY = "title"
        /**
         * Stores the title in the arguments under TITLE_KEY; onViewCreated reads it back for the
         * heading and the data request, and a missing value becomes an empty string.
         */
        fun newInstance(title: String): TabHorizontalWaterFallFragment {
            return TabHorizontalWaterFallFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                }
            }
        }
    }

    /**
     * Binds ContentDataModel to two delegates and picks one per position; with size fixed at 1,
     * position % 1 is 0 for every position, so every item uses the waterfall delegate.
     */
    private fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            register(ContentDataModel::class).to(
                ItemGridType1Delegate(requireActivity()),
                ItemGridWaterFallType1Delegate(requireActivity())
            ).withKotlinClassLinker { position: Int, item: ContentDataModel ->
                val size = 1
                if (position % size == 0) ItemGridWaterFallType1Delegate::class else ItemGridType1Delegate::class
            }
        }
    }

    /**
     * 点击Tab
     * */
    internal fun onTabClick(child: TextView, isClick: Boolean) {
        // A selected tab gets the select color and the filled circle background, and an unselected
        // one gets the transparent variant.
        val tvColorId = if (isClick) R.color.tab_text_select_color
        else R.color.tab_text_unselect_color
        child.setTextColor(tvColorId.resolveColor)
        val bgId = if (isClick) R.drawable.bg_circle_shape
        else R.drawable.bg_circle_shape_tran
        child.setBackgroundResource(bgId)
    }

    internal fun scrollToCenterLeft(
        itemIndex: Int,
        horizontalScrollView: HorizontalScrollView,
        linearLayout: LinearLayout
    ) {
        val itemWidth = dpToPx(100).toInt()
        val scrollViewWidth = horizontalScrollView.width
        // Aims to put the tapped tab about one and a half tab widths from the left edge; at a
        // density where 100dp is 300px, index 4 gives (4 - 1.5) * 300 = 750.
        var scrollX = ((itemIndex - 1.5) * itemWidth).toInt()
        // Clamps the offset so the row never scrolls before its start or past the point where its
        // right edge meets the viewport; index 0 or 1 gives a negative value that clamps to 0.
        scrollX = scrollX.coerceIn(0, linearLayout.width - scrollViewWidth)
        horizontalScrollView.smoothScrollTo(scrollX, 0)
    }

    /**
     * 选中后页面展示
     */
    internal fun selectPage(
        adapter: MultiTypeAdapter,
        dataList: List<ContentDataModel>
    ) {
        // Passes false, a callback that reports any two items alike, and one that treats items as
        // matching when their id, title or url are equal.
        adapter.updateItems(dataList,
            false, { _, _ -> true },
            { oldItem, newItem ->
                oldItem.id == newItem.id ||
                        oldItem.title == newItem.title ||
                        oldItem.url == newItem.url
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        // The grid has two vertical columns, and the listeners below capture this manager and the
        // adapter.
        val manager = FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        slm = manager
        with(binding) {
            tvTitle.text = arguments?.getString(TITLE_KEY).orEmpty()
            rvList.layoutManager = manager
            with(rvList.itemAnimator) {
                // Zero durations and no change animations make list updates take effect at once
                // instead of cross-fading.
                this?.addDuration = 0
                this?.moveDuration = 0
                this?.removeDuration = 0
                this?.changeDuration = 0
                if (this is SimpleItemAnimator) supportsChangeAnimations = false
            }
            rvList.itemAnimator?.changeDuration = 0
            // Declares that content changes do not resize the RecyclerView, so item updates skip a
            // layout pass of its parent.
            rvList.setHasFixedSize(true)
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val canScrollVertically = recyclerView.canScrollVertically(1)
                    val canScrollVertically1 = recyclerView.canScrollVertically(-1)
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Clears the staggered grid's item-to-span mapping and requests layout on each
                    // scroll, so items can be reassigned to columns as their heights vary.
                    manager.invalidateSpanAssignments()
                }
            })
            rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Kotlin's indexed set maps to Rect.set(left, top, right, bottom), giving each
                    // item a 10dp left and 10dp bottom gap and no top or right gap.
                    outRect[this@TabHorizontalWaterFallFragment.dpToPx(10).toInt(), this@TabHorizontalWaterFallFragment.dpToPx(0).toInt(), this@TabHorizontalWaterFallFragment.dpToPx(0).toInt()] =
                        this@TabHorizontalWaterFallFragment.dpToPx(10).toInt()
                }
            })
            rvList.adapter = adapter
            // Requests the page's data keyed by the title from the arguments; results arrive later
            // through multiClassFlow.
            viewModel.getDataByPage(arguments?.getString(TITLE_KEY).orEmpty())
            viewModel.multiClassFlow.observeFlow(this@TabHorizontalWaterFallFragment) { data ->
                if (binding.tabItemLayout.childCount > 0) return@observeFlow
                data.forEachIndexed { index, model ->
                    val textView = TextView(requireActivity()).apply {
                        layoutParams =
                            ViewGroup.LayoutParams(dpToPx(100).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        setPadding(
                            0, dpToPx(18).toInt(),
                            0, dpToPx(18).toInt()
                        )
                        text = model.title
                        textSize = 15f
                        setTypeface(null, Typeface.BOLD)
                        // Each tab's tag holds its index; a click compares tags with the clicked
                        // index as strings to decide which tab is selected.
                        tag = index
                        gravity = Gravity.CENTER
                        // Only the first tab starts selected, styled white on the filled circle
                        // background.
                        val isClick = index == 0
                        val tvColorId = if (isClick) R.color.white
                        else R.color.tab_text_unselect_color
                        setTextColor(tvColorId.resolveColor)
                        val bgId = if (isClick) R.drawable.bg_circle_shape
                        else R.drawable.bg_circle_shape_tran
                        setBackgroundResource(bgId)
                        // Runs through the throttled click helper, then restyles every TextView
                        // child in the row, marking only the tapped one as selected.
                        clickThrottled {
                            (0..<binding.tabItemLayout.childCount).forEach {
                                val child = binding.tabItemLayout.getChildAt(it)
                                if (child is TextView) {
                                    onTabClick(child, child.tag.toString() == index.toString())
                                    selectPage(adapter, model.dataList)
                                    scrollToCenterLeft(
                                        index,
                                        binding.horizontalScrollView,
                                        binding.tabItemLayout
                                    )
                                }
                            }
                        }
                    }
                    if (index == 0) {
                        // Shows the first category's items right away, so the grid is filled
                        // before any tab is tapped.
                        selectPage(adapter, model.dataList)
                    }
                    binding.tabItemLayout.addView(textView)
                }
            }
        }
        // Reports view creation to the analytics tracker after the UI setup above.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Each of these lifecycle overrides calls super first and then reports the same event to the
     * analytics tracker.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
