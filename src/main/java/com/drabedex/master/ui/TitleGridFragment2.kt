/*
 * Shows a titled two-column grid of ContentDataModel cards whose data comes from MainViewModel.
 * newInstance puts a title and a card type into the arguments bundle. onViewCreated reads them,
 * builds the adapter and sets up the grid and its spacing. It then asks the view model to load the
 * page named by the title and feeds each list emitted on commonData2Flow into the adapter through
 * a diff. The card type chooses one delegate for the whole grid through CardTypeSelector.
 */
package com.drabedex.master.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.JavaClassLinker
import com.drakeet.multitype.MultiTypeAdapter
import com.drabedex.master.R
import com.drabedex.master.adapter.ItemCardImageViewDelegate
import com.drabedex.master.adapter.ItemCardType13Delegate
import com.drabedex.master.databinding.FragmentGridBinding
import com.drabedex.master.ktx.collectFlow
import com.drabedex.master.ktx.dpToPx
import com.drabedex.master.ktx.updateWithDiff
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel

class TitleGridFragment2 : Fragment(R.layout.fragment_list) {
    companion object {
        private const val TITLE_KEY = "title"
        private const val TYPE_KEY = "type"
        
        /**
         * Builds the fragment with its arguments; type defaults to 0, which selects
         * ItemCardType13Delegate.
         */
        fun newInstance(title: String, type: Int = 0) =
            TitleGridFragment2().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putInt(TYPE_KEY, type)
                }
            }
    }

    private val binding by viewBinding(FragmentGridBinding::bind)
    private val viewModel: MainViewModel by viewModels()

    private fun createAdapter(): MultiTypeAdapter {
        // Falls back to 0 when no arguments are set, so the grid then uses ItemCardType13Delegate.
        val type = arguments?.getInt(TYPE_KEY) ?: 0

        return MultiTypeAdapter().apply {
            // Both delegates are registered for the same model class, so the linker has to choose
            // between them for each item.
            register(ContentDataModel::class).to(
                ItemCardType13Delegate(requireActivity()),
                ItemCardImageViewDelegate(requireActivity())
            ).withJavaClassLinker(CardTypeSelector(type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are missing, an empty title is shown and is also passed to getDataByPage.
        val title = arguments?.getString(TITLE_KEY) ?: ""
        val adapter: MultiTypeAdapter = createAdapter()
        binding.apply {
            tvTitle.text = title
            rvList.adapter = adapter
            // 网格布局（每行2列）
            rvList.layoutManager = SafeGridLayoutManager(requireActivity(), 2)
            // 关闭Item动画
            rvList.itemAnimator?.apply {
                // With zero durations and change animations off, diffed updates redraw items in
                // place instead of animating them.
                addDuration = 0
                moveDuration = 0
                removeDuration = 0
                changeDuration = 0
                if (this is SimpleItemAnimator) {
                    supportsChangeAnimations = false
                }
            }
        }
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = dpToPx(5).toInt(),
                includeEdge = true
            )
        )
        // RecyclerView adds up the offsets from every decoration, so each item gets 25 dp below it
        // in addition to the grid spacing.
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 为每个 item 添加底部间距（转换为像素）
                outRect.set(0, 0, 0, this@TitleGridFragment2.dpToPx(25).toInt())
            }
        })
        // 加载数据
        viewModel.getDataByPage(title)
        // 收集UI状态
        viewModel.commonData2Flow.collectFlow(this) { list ->
            adapter.updateWithDiff(
                this@TitleGridFragment2,
                list,
                areItemsTheSame = { _, _ ->
                    true
                },
                areContentsTheSame = { old, new ->
                    old.type == new.type || old.id == new.id || old.title == new.title
                }
            )
        }
    }

    class CardTypeSelector(
        private val type: Int
    ) : JavaClassLinker<ContentDataModel> { // 泛型必须与ItemViewDelegate一致
        /**
         * Ignores position and item, so every row gets the same delegate; for example, type 0
         * gives ItemCardType13Delegate and type 2 gives ItemCardImageViewDelegate.
         */
        override fun index(
            position: Int,
            item: ContentDataModel
        ): Class<out ItemViewDelegate<ContentDataModel, *>> {
            return when(type){
                0 -> ItemCardType13Delegate::class.java
                else -> ItemCardImageViewDelegate::class.java
            }
        }
    }

}
