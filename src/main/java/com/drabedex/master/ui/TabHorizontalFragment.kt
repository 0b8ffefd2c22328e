/*
 * Shows a titled vertical list of content cards under a horizontal strip of tabs, one per class
 * item. The title that newInstance stores in the arguments is displayed and passed to
 * MainViewModel.getDataByPage. Tabs are then built from the first multiClassFlow emission that
 * arrives while the strip is empty, and are never rebuilt while any exist. Each tab carries its
 * own dataList: clicking one restyles the tabs, hands that list to the adapter through selectPage,
 * and scrolls the strip toward the tab. The first tab is selected and its list shown as soon as it
 * is built.
 */
package com.drabedex.master.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.drakeet.multitype.MultiTypeAdapter
import com.drabedex.master.R
import com.drabedex.master.adapter.ItemCardType5Delegate
import com.drabedex.master.databinding.FragmentTabSelectHorizontalBinding
import com.drabedex.master.ktx.collectIn
import com.drabedex.master.ktx.dpToPx
import com.drabedex.master.ktx.onDebouncedClick
import com.drabedex.master.ktx.setItemsWithDiff
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel

import unnamed.ColorResolver

/**
 * 横向标签切换的内容列表页
 */

class TabHorizontalFragment: Fragment(R.layout.fragment_tab_select_horizontal) {

    internal val binding by  viewBinding(FragmentTabSelectHorizontalBinding::bind)

    /*获取对应的ViewModel*/
    private val viewModel: MainViewModel by viewModels()

    /*创建适配器*/
    private fun createAdapter() =
        MultiTypeAdapter().apply {
            // Every ContentDataModel item in the list is rendered by ItemCardType5Delegate.
            register(ContentDataModel::class.java, ItemCardType5Delegate(requireActivity()))
        }

    /**
     * RecyclerView LinearLayoutManager 安全模式
     *
     * 捕获 RecyclerView 布局异常，并关闭平滑滚动条
     */
    class SafeLinearLayoutManager : LinearLayoutManager {
        companion object {
            private const val TAG = "SafeLinearLayoutManager"
        }
        /**
         * Private and never changed, so this manager always reports predictive item animations as
         * unsupported.
         */
        private var supportsPredictiveItemAnimations = false

        constructor(context: Context) : super(context)

        constructor(context: Context, orientation: Int = VERTICAL, reverseLayout: Boolean = false) :
            super(context, orientation, reverseLayout)

        constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
            super(context, attrs, defStyleAttr, defStyleRes)

        init {
            setSmoothScrollbarEnabled(false)
        }

        /**
         * Any exception thrown by the base layout pass is logged under tag "error" and swallowed
         * instead of crashing.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Log.e("error","RecyclerView异常" + e.message)
            }
        }

        override fun supportsPredictiveItemAnimations() = supportsPredictiveItemAnimations

    }

    /**
     * View创建时调用
     * 进行View初始化，对控件群的初始赋值 ,监听事件的变化
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = createAdapter()
        binding.run {
            // The same title argument is read again below to request the page data; orEmpty keeps
            // a missing argument from passing null.
            tvTitle.text=arguments?.getString(TITLE_KEY).orEmpty()
            /*初始化控件内容*/
            rvList.run {
                layoutManager = SafeLinearLayoutManager(requireActivity())

                /*关闭条目动画*/
                itemAnimator?.run {
                    // All durations are zeroed so diff updates from selectPage show at once;
                    // turning off change animations also skips the cross-fade on changed rows.
                    addDuration = 0
                    moveDuration = 0
                    removeDuration = 0
                    changeDuration = 0
                    if (this is SimpleItemAnimator) {
                        supportsChangeAnimations = false
                    }
                }

                // Each item gets 13dp on the left, right and bottom and 1dp on top.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.set(
                            this@TabHorizontalFragment.dpToPx(13).toInt(),
                            this@TabHorizontalFragment.dpToPx(1).toInt(),
                            this@TabHorizontalFragment.dpToPx(13).toInt(),
                            this@TabHorizontalFragment.dpToPx(13).toInt()
                        )
                    }
                })
                this.adapter = adapter
            }
            /*加载动态数据事件*/
            viewModel.getDataByPage(arguments?.getString(TITLE_KEY).orEmpty())
            // Tabs are built only once: later emissions return early while the strip already has
            // children, so re-collection does not add duplicates.
            viewModel.multiClassFlow.collectIn(this@TabHorizontalFragment){multiClass ->
                if(binding.tabItemLayout.childCount > 0){
                    return@collectIn
                }
                multiClass.forEachIndexed { index, classItemBean ->
                    val levelId = binding.tabItemLayout.run {
                        TextView(activity).apply {
                            // Fixed 100dp width; scrollToCenterLeft relies on this same width to
                            // compute the scroll offset.
                            layoutParams = ViewGroup.LayoutParams(dpToPx(100).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
                            setPadding(0,dpToPx(18).toInt(),0,dpToPx(18).toInt())
                            text = classItemBean.name
                            textSize = 15f
                            setTypeface(null,Typeface.BOLD)
                            // The index tag lets the click handler tell which child is the clicked
                            // tab.
                            tag = index
                            gravity = Gravity.CENTER
                            setTextColor(ColorResolver.getColor(if(index == 0) R.color.white else R.color.tab_text_unselect_color))
                            setBackgroundResource(if(index == 0) R.drawable.bg_circle_shape else R.drawable.bg_circle_shape_tran)
                            // On click, every TextView child is restyled, selected only when its
                            // tag matches this tab's index, and this tab's dataList is loaded and
                            // scrolled to.
                            onDebouncedClick {
                                /*改变操作文本颜色选择和未选择*/
                                val tabChildCount = binding.tabItemLayout.childCount
                                for (i in 0 until tabChildCount) {
                                    val childAt = binding.tabItemLayout.getChildAt(i)
                                    if (childAt is TextView) {
                                        onTabClick(childAt, childAt.tag.toString() == index.toString())
                                        adapter.selectPage(classItemBean.dataList)
                                        /*滚动到选中的标签*/
                                        scrollToCenterLeft(index,binding.horizontalScrollView,binding.tabItemLayout)
                                    }
                                }
                            }
                            // The first tab starts selected, so its list is shown without a click.
                            if(index == 0){
                                adapter.selectPage(classItemBean.dataList)
                            }
                        }
                    }
                    binding.tabItemLayout.addView(levelId)
                }
            }
        }
    }

    /**
     * Applies the selected or unselected text colour and background to one tab.
     */
    internal fun onTabClick(child: TextView,selected: Boolean) {
        child.setTextColor(ColorResolver.getColor(if(selected) R.color.tab_text_select_color else R.color.tab_text_unselect_color))
        child.setBackgroundResource(if(selected) R.drawable.bg_circle_shape else R.drawable.bg_circle_shape_tran)
    }

    /**
     * Scrolls so the chosen tab lands about one and a half tab widths from the left edge. Example:
     * if dpToPx(100) gives 300px, index 4 yields (4 - 1.5) * 300 = 750, which is then clamped to
     * the range 0 to (strip width - visible width); indexes 0 and 1 give negative targets and
     * clamp to 0.
     */
    internal fun scrollToCenterLeft(itemIndex: Int,horizontalScrollView: HorizontalScrollView,linearLayout: LinearLayout) {
        val targetScrollX = ((itemIndex - 1.5) * dpToPx(100).toInt()).toInt()
        val screenWidth: Int = horizontalScrollView.width
        val totalWidth: Int = linearLayout.width

        val targetCenterPosition = targetScrollX.coerceIn(0, totalWidth - screenWidth)
        horizontalScrollView.smoothScrollTo(targetCenterPosition, 0)
    }

    /*切换适配器显示的数据*/
    internal fun MultiTypeAdapter.selectPage(dataList: List<ContentDataModel>){
        // Replaces the adapter items through setItemsWithDiff; every old/new pair counts as the
        // same item, and as unchanged when id, title or imageUrl matches.
        setItemsWithDiff(
            dataList,
            areItemsTheSame = { _, _ -> true },
            areContentsTheSame = { oldItem, newItem -> oldItem.id == newItem.id || oldItem.title == newItem.title || oldItem.imageUrl == newItem.imageUrl }
        )
    }

    companion object {
        private const val TITLE_KEY = "title"

        /**
         * @return A new instance of fragment TabHorizontalFragment.
         */
        fun newInstance(title: String) =
            TabHorizontalFragment().apply {
                // Stores the title under TITLE_KEY; onViewCreated reads it back both for the
                // header text and for the data request.
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                }
            }
    }

}
