/*
 * Shows a titled four-column grid of ContentDataModel items loaded for a single title. newInstance
 * stores the title and a display type in the arguments. onViewCreated reads them back, builds a
 * MultiTypeAdapter whose linker uses the type to pick one delegate for every row, and configures
 * layout, spacing and animations. It then asks MainViewModel to load data for the title and diffs
 * each list emitted by commonData2Flow into the adapter.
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
import com.drabedex.master.adapter.ItemGridType2Delegate
import com.drabedex.master.databinding.FragmentGridBinding
import com.drabedex.master.ktx.collectFlow
import com.drabedex.master.ktx.dpToPx
import com.drabedex.master.ktx.submitDataList
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel

class TitleGridFragment : Fragment(R.layout.fragment_list) {

    private val binding: FragmentGridBinding by viewBinding(FragmentGridBinding::bind)
    private val viewModel: MainViewModel by viewModels()

    private fun createAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        // A missing type falls back to 0, which makes ContentTypeSelector choose
        // ItemGridType2Delegate.
        val type = arguments?.getInt(TYPE_KEY) ?: 0
        adapter.register(ContentDataModel::class)
            .to(
                ItemGridType2Delegate(requireActivity()),
                ItemCardImageViewDelegate(requireActivity())
            ).withJavaClassLinker(ContentTypeSelector(type))
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(TITLE_KEY) ?: ""
        val adapter = createAdapter()

        binding.run {
            tvTitle.text = title
            rvList.adapter = adapter
            // The span count of 4 has to match the column count given to
            // GridSpacingItemDecoration, or the spacing columns will not line up with the grid.
            rvList.layoutManager = SafeGridLayoutManager(requireActivity(), 4)
            rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    dpToPx(5).toInt(),
                    true
                )
            )
            // Turn off item animations
            rvList.itemAnimator?.run {
                addDuration = 0L
                moveDuration = 0L
                removeDuration = 0L
                changeDuration = 0L
                // With change animations off, an updated row is rebound in its existing holder
                // instead of cross-fading against a second holder.
                if (this is SimpleItemAnimator) {
                    supportsChangeAnimations = false
                }
            }
            // RecyclerView adds up the offsets from every decoration, so each item gets this 25dp
            // bottom gap on top of the grid spacing.
            rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(0, 0, 0, dpToPx(25).toInt())
                }
            })

            // The load is requested before collection starts, and its results arrive through
            // commonData2Flow.
            viewModel.getDataByPage(title)

            // areItemsTheSame always returns true, so items are matched by position. Contents
            // count as unchanged when any one of cover, id or title matches. For example, old id 3
            // titled A and new id 3 titled B counts as unchanged, and that row is not rebound.
            collectFlow(viewModel.commonData2Flow, this@TitleGridFragment) { dataList ->
                adapter.submitDataList(
                    this@TitleGridFragment,
                    dataList,
                    areItemsTheSame = { _, _ -> true },
                    areContentsTheSame = { oldItem, newItem ->
                        oldItem.cover == newItem.cover ||
                            oldItem.id == newItem.id ||
                            oldItem.title == newItem.title
                    }
                )
            }
        }
    }

    /**
     * The linker ignores position and item. Type 0 maps every row to ItemGridType2Delegate, and
     * any other value maps every row to ItemCardImageViewDelegate.
     */
    class ContentTypeSelector(private val type: Int) : JavaClassLinker<ContentDataModel> {
        override fun index(
            position: Int,
            item: ContentDataModel,
        ): Class<out ItemViewDelegate<ContentDataModel, *>> {
            return if (type == 0) {
                ItemGridType2Delegate::class.java
            } else {
                ItemCardImageViewDelegate::class.java
            }

        }
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val TYPE_KEY = "type"
        fun newInstance(title: String, type: Int = 0): TitleGridFragment {
            return TitleGridFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putInt(TYPE_KEY, type)
                }
            }
        }
    }

}
