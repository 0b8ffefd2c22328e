/*
 * Shows a titled three-column grid of content items under a horizontal strip of category tabs. On
 * view creation it asks MainViewModel for data keyed by the title argument, then builds one
 * TextView tab per category emitted by multiClassFlow. The first tab starts highlighted and its
 * list fills the grid; tapping a tab restyles the strip, swaps the grid's items through a diff and
 * scrolls the strip. Item animations are switched off so list swaps redraw in place. A nested
 * LinearLayoutManager subclass logs and swallows layout exceptions instead of crashing.
 */
package com.drabedex.master.ui

import android.content.Context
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
import com.drabedex.master.adapter.ItemGridType1Delegate
import com.drabedex.master.adapter.ItemGridType2Delegate
import com.drabedex.master.adapter.ItemGridType3Delegate
import com.drabedex.master.adapter.ItemGridType4Delegate
import com.drabedex.master.adapter.ItemGridType5Delegate
import com.drabedex.master.adapter.ItemGridType6Delegate
import com.drabedex.master.adapter.ItemGridType7Delegate
import com.drabedex.master.adapter.ItemGridType8Delegate
import com.drabedex.master.adapter.ItemGridType9Delegate
import com.drabedex.master.databinding.FragmentTabSelectHorizontalBinding
import com.drabedex.master.ktx.dpToPx
import com.drabedex.master.ktx.observeFlow
import com.drabedex.master.ktx.onThrottledClick
import com.drabedex.master.ktx.setItemsWithDiff
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel

import unnamed.ColorResolver

/**
 * Create through newInstance, because both the header text and the data request read the title
 * from arguments.
 */
class TabHorizontalGridFragment : Fragment(R.layout.fragment_tab_select_horizontal) {
    // 获取ViewBinding和ViewModel实例
    private val binding by viewBinding(FragmentTabSelectHorizontalBinding::bind)

    private val viewModel: MainViewModel by viewModels()
    // 初始化 Adapter
    private fun createAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        // 注册多类型适配器
        adapter.register(ContentDataModel::class)
            .to(
                ItemGridType1Delegate(requireActivity()),
                ItemGridType2Delegate(requireActivity()),
                ItemGridType3Delegate(requireActivity()),
                ItemGridType4Delegate(requireActivity()),
                ItemGridType5Delegate(requireActivity()),
                ItemGridType6Delegate(requireActivity()),
                ItemGridType7Delegate(requireActivity()),
                ItemGridType8Delegate(requireActivity()),
                ItemGridType9Delegate(requireActivity())
            )
            .withKotlinClassLinker { position, item ->
                val block = (position / 3) % 1
                when (block) {
                    0 -> ItemGridType1Delegate::class
                    1 -> ItemGridType6Delegate::class
                    2 -> ItemGridType3Delegate::class
                    3 -> ItemGridType4Delegate::class
                    4 -> ItemGridType5Delegate::class
                    5 -> ItemGridType6Delegate::class
                    6 -> ItemGridType7Delegate::class
                    7 -> ItemGridType8Delegate::class
                    else -> ItemGridType9Delegate::class

                }
            }
        return adapter
    }

    /**
     * The select flag picks both the text color and the background, the transparent circle marking
     * an unselected tab.
     */
    private fun onTabClick(child: TextView, select: Boolean) {
        child.setTextColor(
            ColorResolver.getColor(if (select) R.color.tab_text_select_color else R.color.tab_text_unselect_color)
        )
        child.setBackgroundResource(
            if (select) R.drawable.bg_circle_shape else R.drawable.bg_circle_shape_tran
        )
    }

    /**
     * Example with 100dp = 300px: position 4 gives (4 - 1.5) * 300 = 750, which is then clamped;
     * position 0 gives -450, clamped to 0. coerceIn requires the tab container to be at least as
     * wide as the scroll view, otherwise it throws.
     */
    private fun scrollToCenterLeft(position: Int, scrollView: HorizontalScrollView, container: LinearLayout) {
        // 每个 TextView 的固定宽度为 100dp，转换成像素
        val itemWidth = dpToPx(this,100).toInt()
        // 获取 ScrollView 的可见宽度
        val scrollViewWidth: Int = scrollView.width

        // 计算目标位置的 x 坐标
        val targetX: Int = ((position - 1.5) * itemWidth).toInt() // 减去 1.5 个 itemWidth 的位置，使其靠左显示
        // 限制 targetX 在可滚动范围内
        val finalX: Int = targetX.coerceIn(0, container.width - scrollViewWidth)
        // 平滑滚动到目标位置
        scrollView.smoothScrollTo(finalX, 0)
    }
    /**
     * The new list goes to setItemsWithDiff with this fragment as owner; the two lambdas decide
     * which rows count as the same item and which need rebinding.
     */
    private fun selectPage(adapter: MultiTypeAdapter, dataList: List<ContentDataModel>) {
        adapter.setItemsWithDiff(this,dataList, areItemsTheSame = compareId@{ _, _ ->
            true
        }, areContentsTheSame = compareContents@{ oldItem, newItem ->
            oldItem.id == newItem.id
                    || oldItem.title == newItem.title
                    || oldItem.cover == newItem.cover
        })
    }

    /**
     * The adapter must exist before the observer below, since the tab click handlers and the
     * first-tab load capture it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 创建 Adapter
        val adapter = createAdapter()
        binding.apply {
            tvTitle.text = arguments?.getString(TITLE_KEY)?:""
            // 设置布局管理器
            rvList.layoutManager = SafeGridLayoutManager(requireActivity(),3)
            // 设置间隔线
            rvList.addItemDecoration(GridSpacingItemDecoration(3, dpToPx(this@TabHorizontalGridFragment,10).toInt(), true))
            // 完全禁用所有动画
            rvList.itemAnimator?.apply {
                addDuration = 0
                moveDuration = 0
                removeDuration = 0
                changeDuration = 0
                // Only SimpleItemAnimator exposes supportsChangeAnimations; turning it off stops
                // the cross-fade on changed rows.
                if (this is SimpleItemAnimator) {
                    supportsChangeAnimations = false
                }
            }
            // 设置适配器
            rvList.adapter = adapter
            // 加载数据
            viewModel.getDataByPage(arguments?.getString(TITLE_KEY)?:"")
            // 更新翻页模块UI
            viewModel.multiClassFlow.observeFlow(this@TabHorizontalGridFragment) {
                // 添加分类
                if (binding.tabItemLayout.childCount> 0) {
                    return@observeFlow
                }
                it.forEachIndexed { index, item ->
                    val textView = TextView(activity).apply {
                        // The fixed 100dp width is what scrollToCenterLeft assumes in its offset
                        // arithmetic.
                        layoutParams = ViewGroup.LayoutParams(dpToPx(this@apply,100).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        setPadding(0, dpToPx(this@apply,18).toInt(),0, dpToPx(this@apply,18).toInt())
                        text = item.name
                        setTextSize(15f)
                        setTypeface(null, Typeface.BOLD)
                        // The click handler compares each child's tag string with this index to
                        // decide which tab is selected.
                        tag = index// 使用下标作为 tag
                        gravity = Gravity.CENTER
                        setTextColor(ColorResolver.getColor(if (index == 0) R.color.white else R.color. tab_text_unselect_color))
                        setBackgroundResource(if (index == 0) R.drawable.bg_circle_shape else R.drawable.bg_circle_shape_tran)
                        onThrottledClick {
                            // 先改变样式
                            val childCount = binding.tabItemLayout.childCount
                            for (i in 0 until childCount) {
                                val child = binding.tabItemLayout.getChildAt(i) as? TextView
                                if (child != null) {
                                    onTabClick(child,child.tag.toString() == index.toString())
                                    // 加载数据
                                    selectPage(adapter,item.dataList)
                                    // 滚动效果
                                    scrollToCenterLeft(index,binding.horizontalScrollView, binding.tabItemLayout)
                                }
                            }
                        }
                        // Loading the first category at once keeps the grid from staying empty
                        // until a tab is tapped.
                        if (index == 0) {
                            // 加载数据
                            selectPage(adapter,item.dataList)
                        }
                    }
                    // Tabs are appended in category order, so child position equals the tag index.
                    binding.tabItemLayout.addView(textView) // 添加标签到容器
                }
            }
        }

    }

    /**
     * Disables the smooth scrollbar, reports predictive item animations from a mutable field, and
     * catches any Exception thrown during onLayoutChildren so a failed layout pass is logged
     * instead of crashing.
     */
    class SafeLinearLayoutManager : LinearLayoutManager {
        var supportsPredictiveItemAnimations: Boolean = false

        constructor(context: Context) : super(context)

        constructor(
            context: Context,
            orientation: Int = VERTICAL,
            reverseLayout: Boolean = false
        ) : super(context, orientation, reverseLayout)

        constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
        ) : super(context, attrs, defStyleAttr, defStyleRes)

        init {
            // With smooth scrollbar off, the scrollbar is sized from item positions rather than
            // pixel offsets.
            setSmoothScrollbarEnabled(false)
        }

        companion object {
            private const val TAG = "SafeLinearLayoutManager"
        }

        /**
         * After a caught exception the children stay wherever the super call left them; only the
         * message is logged.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Log.e("error", "RecyclerView异常" + e.message)
            }
        }

        /**
         * False unless a caller sets the field before layout.
         */
        override fun supportsPredictiveItemAnimations(): Boolean {
            return supportsPredictiveItemAnimations
        }
    }

    companion object {
        // 参数中标题的键
        private const val TITLE_KEY = "title"

        /**
         * The title becomes both the header text and the key passed to getDataByPage.
         */
        fun newInstance(title:String): TabHorizontalGridFragment {
            val fragment = TabHorizontalGridFragment()
            val args = Bundle().apply {
               putString(TITLE_KEY, title)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
