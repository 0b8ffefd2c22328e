/*
 * Shows a titled screen with a banner pager above a vertical list of content items, both filled
 * from MainViewModel flows. onViewCreated sets the title from the arguments and configures the
 * RecyclerView with SafeLinearLayoutManager, zero-length item animations and fixed spacing. It
 * then requests "banner" data and builds a PagerAdapter from what commonData1Flow delivers. Last,
 * it requests the tab data and resubmits the list on every commonData2Flow emission. The list
 * adapter picks one of four delegates for each item from the length of its description.
 */
package com.drabedex.master.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.MultiTypeAdapter
import com.drabedex.master.R
import com.drabedex.master.adapter.ItemListType11Delegate
import com.drabedex.master.adapter.ItemListType12Delegate
import com.drabedex.master.adapter.ItemListType13Delegate
import com.drabedex.master.adapter.ItemListType1Delegate
import com.drabedex.master.databinding.FragmentPlantWikiBinding
import com.drabedex.master.databinding.ItemCardPageViewType2Binding
import com.drabedex.master.ktx.collectWithLifecycle
import com.drabedex.master.ktx.dp2px
import com.drabedex.master.ktx.flowWithLifecycleOnce
import com.drabedex.master.ktx.onSingleClick
import com.drabedex.master.ktx.submitItems
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel
import unnamed.ColorResolver

/**
 * Create instances through the companion so the title travels in the arguments bundle, which the
 * framework restores when it recreates the fragment.
 */
class PlantWikiFragment : Fragment() {

    companion object {
        /**
         * Bundle key written in create and read back in onViewCreated to fill tvTitle.
         */
        private const val TITLE_KEY = "title"

        @JvmStatic
        fun newInstance(title: String): PlantWikiFragment {
            // Delegates to create, so both factories produce identical fragments.
            return create(title)
        }

        @JvmStatic
        fun create(title: String): PlantWikiFragment {
            val fragment = PlantWikiFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            // Arguments are set before the fragment is attached; onViewCreated reads them with a
            // null-safe call.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fragment viewBinding
     */
    private val binding: FragmentPlantWikiBinding by viewBinding(FragmentPlantWikiBinding::bind)

    private val viewModel: MainViewModel by viewModels()
    private val viewModelBand: MainViewModel by viewModels()

    /**
     * 创建适配器
     */
    private fun createAdapter() = MultiTypeAdapter().apply {
        // The linker picks a delegate from desc.length % 4. For example, a 10-character desc gives
        // 2 and ItemListType12Delegate, while an empty desc gives 0 and ItemListType1Delegate.
        register(ContentDataModel::class)
            .to(
                ItemListType1Delegate(requireActivity()),
                ItemListType11Delegate(requireActivity()),
                ItemListType12Delegate(requireActivity()),
                ItemListType13Delegate(requireActivity())
            )
            .withKotlinClassLinker { _, data ->
                when (data.desc.length % 4) {
                    0 -> ItemListType1Delegate::class
                    1 -> ItemListType11Delegate::class
                    2 -> ItemListType12Delegate::class
                    else -> ItemListType13Delegate::class
                }
            }
    }

    /**
     * tab点击事件处理
     */
    private fun onTabClick(tab: TextView, selected: Boolean) {
        // A selected tab gets white text on select_color; an unselected one gets unselect_color
        // text on a transparent background.
        tab.setTextColor(ColorResolver.getColor(if (selected) R.color.white else R.color.unselect_color))
        tab.setBackgroundColor(ColorResolver.getColor(if (selected) R.color.select_color else R.color.transparent))
    }

    private fun selectPage(mAdapter: MultiTypeAdapter, mItems: List<ContentDataModel>) {
        mAdapter.submitItems(
            this,
            mItems,
            selectPage1 = PlantWikiFragmentSelectPageClosure,
            selectPage2 = PlantWikiFragmentSelectPageClosure2
        )
    }

    /**
     * The layout is inflated here, and the binding delegate wraps this view through
     * FragmentPlantWikiBinding::bind.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_plant_wiki, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view creation builds a fresh adapter, so list contents come only from the flow
        // collected below.
        val mAdapter = createAdapter()

        // A missing bundle or title key leaves the title empty instead of null.
        binding.tvTitle.text = arguments?.getString(TITLE_KEY).orEmpty()


        binding.rvList.layoutManager = SafeLinearLayoutManager(requireActivity())
        // Zero durations make inserts, moves, removals and changes apply instantly. If
        // itemAnimator is null, the whole block is skipped.
        binding.rvList.itemAnimator?.apply {
            addDuration = 0L
            moveDuration = 0L
            removeDuration = 0L
            changeDuration = 0L

            // supportsChangeAnimations exists only on SimpleItemAnimator; turning it off stops the
            // cross-fade on change notifications.
            when (this@apply) {
                is SimpleItemAnimator -> supportsChangeAnimations = false
                else -> Unit
            }
        }
        binding.rvList.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item, the first and last included, gets 13dp left, right and bottom and
                // 1dp top. toInt() drops any fraction of the dp2px result.
                outRect.set(
                    (this@PlantWikiFragment.dp2px(13)).toInt(),
                    (this@PlantWikiFragment.dp2px(1)).toInt(),
                    (this@PlantWikiFragment.dp2px(13)).toInt(),
                    (this@PlantWikiFragment.dp2px(13)).toInt()
                )
            }
        })
        binding.rvList.adapter = mAdapter


        // The request is issued first; its results arrive through commonData1Flow.
        viewModel.getDataByPage("banner")
        viewModel.commonData1Flow.flowWithLifecycleOnce(this) { mItemsBanner ->
            binding.vpPlantWiki.adapter = object : PagerAdapter() {
                override fun getCount(): Int {
                    return mItemsBanner.size
                }

                // Each page object is its own root view (see isViewFromObject), so destroying a
                // page means removing that view from the pager.
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as View)
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val itemBinding = ItemCardPageViewType2Binding.inflate(
                        LayoutInflater.from(container.context),
                        container,
                        false
                    )
                    // The pager supplies a position from 0 up to getCount() - 1, which keeps the
                    // index within mItemsBanner.
                    val itemValue = mItemsBanner[position]
                    itemBinding.tvDesc.text = itemValue.desc

                    // With an empty imageUrl, the image is hidden and Glide is never called, so
                    // the card shows only the description.
                    itemBinding.ivShow.isVisible = itemValue.imageUrl.isNotEmpty()
                    if (itemValue.imageUrl.isNotEmpty()) {
                        Glide.with(itemBinding.ivShow)
                            .load(itemValue.imageUrl)
                            .placeholder(R.drawable.bg_card_corner_shape)
                            .transform(
                                CenterCrop(),
                                RoundedCorners(ColorResolver.getDimen(R.dimen.zero_radius))
                            )
                            .into(itemBinding.ivShow)
                    }

                    // activity is null once the fragment is detached, so a late click does nothing
                    // instead of starting GardenDetailActivity2.
                    itemBinding.rootView.onSingleClick {
                        val hostActivity = activity
                        if (hostActivity != null) {
                            GardenDetailActivity2.start(hostActivity, itemValue)
                        }
                    }


                    // addView throws if the view already has a parent, so any existing parent is
                    // detached first.
                    if (itemBinding.rootView.parent is ViewGroup) {
                        (itemBinding.rootView.parent as ViewGroup).removeView(itemBinding.rootView)
                    }
                    container.addView(itemBinding.rootView)
                    // The returned root view is the key that isViewFromObject and destroyItem
                    // later match by identity.
                    return itemBinding.rootView
                }

                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    return view === obj
                }
            }
        }

        // The localized tab title string serves as the page key for this request.
        viewModel.getDataByPage(ColorResolver.getString(R.string.tab1_title))
        // Every emission resubmits the list. selectPage1 accepts every pair. selectPage2 returns
        // true if any one of title, imageUrl or desc matches, so two items that share only a title
        // still pass.
        viewModel.commonData2Flow.collectWithLifecycle(this) { items ->
            mAdapter.submitItems(
                this,
                items,
                selectPage1 = { _, _ -> true },
                selectPage2 = { oldItem, newItem ->
                    oldItem.title == newItem.title || oldItem.imageUrl == newItem.imageUrl || oldItem.desc == newItem.desc
                }
            )
        }

    }

    /**
     * 禁用平滑滚动条，布局子项出错时只记录日志
     */
    class SafeLinearLayoutManager : androidx.recyclerview.widget.LinearLayoutManager {

        companion object {
            private const val TAG = "SafeLinearLayoutManager"
        }

        /**
         * Every constructor turns off the smooth scrollbar, so LinearLayoutManager computes
         * scrollbar extent and offset from item positions and counts rather than pixel sizes.
         */
        constructor(context: Context) : super(context) {
            this.isSmoothScrollbarEnabled = false
        }

        /**
         * A call with only a context resolves to the one-argument constructor above, not this
         * defaulted overload.
         */
        constructor(
            context: Context,
            orientation: Int = androidx.recyclerview.widget.RecyclerView.VERTICAL,
            reverseLayout: Boolean = false
        ) : super(
            context,
            orientation,
            reverseLayout
        ) {
            this.isSmoothScrollbarEnabled = false
        }

        constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
        ) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
        ) {
            this.isSmoothScrollbarEnabled = false
        }

        /**
         * Predictive item animations stay off unless a caller sets this to true.
         */
        var supportsPredictiveItemAnimations = false

        override fun onLayoutChildren(
            recycler: androidx.recyclerview.widget.RecyclerView.Recycler?,
            state: androidx.recyclerview.widget.RecyclerView.State?
        ) {
            // Any Exception thrown during layout is caught and logged under the tag "error" with
            // only its message. The list may then be left partly laid out for that pass.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Log.e("error", "RecyclerView异常" + e.message)
            }
        }


        /**
         * Reports the mutable field, so changing it affects the next layout pass.
         */
        override fun supportsPredictiveItemAnimations(): Boolean {
            return supportsPredictiveItemAnimations
        }
    }
}
