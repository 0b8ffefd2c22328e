/*
 * Shows one titled tab page. It asks the view model for data matching the title argument, adds one
 * tab label per emitted class to tabItemLayout, and binds the selected tab's item list into a
 * RecyclerView through a multi-type adapter. onViewCreated builds the adapter and configures the
 * list with zero animation durations, fixed item spacing and a layout manager that logs layout
 * exceptions instead of throwing them. It then calls init, which starts the load and the
 * collection. Tab labels are built only once, and each label's tag holds its index, which click
 * handling compares to decide which label is styled as selected.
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
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.MultiTypeAdapter
import com.drabedex.master.R
import com.drabedex.master.adapter.ItemSingleType10Delegate
import com.drabedex.master.adapter.ItemSingleType11Delegate
import com.drabedex.master.adapter.ItemSingleType1Delegate
import com.drabedex.master.adapter.ItemSingleType2Delegate
import com.drabedex.master.adapter.ItemSingleType3Delegate
import com.drabedex.master.adapter.ItemSingleType4Delegate
import com.drabedex.master.adapter.ItemSingleType5Delegate
import com.drabedex.master.adapter.ItemSingleType6Delegate
import com.drabedex.master.adapter.ItemSingleType7Delegate
import com.drabedex.master.adapter.ItemSingleType8Delegate
import com.drabedex.master.adapter.ItemSingleType9Delegate
import com.drabedex.master.databinding.FragmentTabSelectBinding
import com.drabedex.master.ktx.bindItems
import com.drabedex.master.ktx.collectFlow
import com.drabedex.master.ktx.dp
import com.drabedex.master.ktx.setOnDebouncedClick
import com.drabedex.master.ktx.viewBinding
import com.drabedex.master.ktx.viewModels
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.viewmodel.MainViewModel
import unnamed.ColorResolver

/**
 * Create it through newInstance so the title argument is present; without it tvTitle shows an
 * empty string and getDataByPage receives null.
 */
class HomeFragment : Fragment(R.layout.fragment_tab_select) {

    companion object {
        private const val TITLE_KEY = "title"

        /**
         * The title is kept in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(title: String): HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each call builds a new adapter. requireActivity needs the fragment to be attached, which
     * holds when this is called from onViewCreated.
     */
    private fun createAdapter() = MultiTypeAdapter().apply {
        register(
           ContentDataModel::class.java,
            ItemSingleType7Delegate(requireActivity())
         )

        // The linker picks a delegate from the position only and ignores the item: position % 2 is
        // 0 for even positions, giving ItemSingleType10Delegate, and 1 for odd positions, which
        // reaches else and gives ItemSingleType11Delegate. For example, position 5 gives 1, so
        // that row uses Type11.
        register(ContentDataModel::class)
            .to(
                ItemSingleType1Delegate(requireActivity()),
                ItemSingleType2Delegate(requireActivity()),
                ItemSingleType3Delegate(requireActivity()),
                ItemSingleType4Delegate(requireActivity()),
                ItemSingleType5Delegate(requireActivity()),
                ItemSingleType6Delegate(requireActivity()),
                ItemSingleType7Delegate(requireActivity()),
                ItemSingleType8Delegate(requireActivity()),
                ItemSingleType9Delegate(requireActivity()),
                ItemSingleType10Delegate(requireActivity()),
                ItemSingleType11Delegate(requireActivity()),
           ).withKotlinClassLinker { position: Int, item: ContentDataModel ->
                when (position % 2) {
                    9 -> ItemSingleType10Delegate::class
                    0 -> ItemSingleType10Delegate::class
                    2 -> ItemSingleType3Delegate::class
                    3 -> ItemSingleType4Delegate::class
                    4 -> ItemSingleType5Delegate::class
                    5 -> ItemSingleType6Delegate::class
                    6 -> ItemSingleType7Delegate::class
                    7 -> ItemSingleType8Delegate::class
                    8 -> ItemSingleType9Delegate::class
                    else -> ItemSingleType11Delegate::class
                }
            }
    }

    /**
     * Bound from the fragment's view, so it is read only from onViewCreated on, including inside
     * the collector and the click listeners.
     */
    private val binding by viewBinding(FragmentTabSelectBinding::bind)
    private val viewModel: MainViewModel by viewModels()

    /**
     * Written as an extension on the view model so its members are in scope, while
     * this@HomeFragment is passed as the owner of the collection. The page request is issued
     * before collecting starts.
     */
    private fun MainViewModel.init(adapter: MultiTypeAdapter) {
        getDataByPage(arguments?.getString(TITLE_KEY))

        multiClassFlow.collectFlow(this@HomeFragment) {
            // Later emissions are ignored once any tab exists, so re-emitting the same classes
            // never duplicates labels. It also means new titles or lists never rebuild the tabs.
            if (binding.tabItemLayout.childCount > 0) {
                return@collectFlow
            }

            // One label per class in emission order; index 0 starts with selected colors.
            it.forEachIndexed { index, multiClass ->
                binding.tabItemLayout.addView(
                    TextView(activity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Vertical padding comes from dp(18), truncated to whole pixels by toInt.
                        setPadding(0, dp(18).toInt(), 0, dp(18).toInt())
                        text = multiClass.title
                        textSize = 15f
                        setTypeface(null, Typeface.BOLD)
                        // The click handler reads this tag back to tell which label was clicked.
                        tag = index
                        gravity = Gravity.CENTER
                        setTextColor(
                            ColorResolver.getColor(if (index == 0) R.color.white else R.color.tab_text_unselect_color)
                        )
                        setBackgroundColor(
                            ColorResolver.getColor(if (index == 0) R.color.select_color else R.color.transparent)
                        )
                        // Walks every child of tabItemLayout and restyles only TextView children,
                        // comparing each tag with the clicked index. For example, with three tabs,
                        // clicking index 2 compares "0", "1" and "2" against "2", so only the
                        // third label gets selected colors. The clicked tab's dataList is then
                        // handed to the adapter.
                        setOnDebouncedClick {
                            for (i in 0 until binding.tabItemLayout.childCount) {
                                binding.tabItemLayout.getChildAt(i)?.let { childAt ->
                                    if (childAt is TextView) {
                                        childAt.onTabClick(childAt.tag.toString() == index.toString())

                                        selectPage(adapter, multiClass.dataList)
                                    }
                                }
                            }
                        }

                        // The first tab's list is bound without a click, so the list fills on the
                        // first emission.
                        if (index == 0) {
                            selectPage(adapter, multiClass.dataList)
                        }
                    }
                )
            }
        }
    }

    /**
     * Called for every label on each click, with true only for the clicked one.
     */
    private fun TextView.onTabClick(isChoose: Boolean) {
        setTextColor(ColorResolver.getColor(if (isChoose) R.color.tab_text_select_color else R.color.tab_text_unselect_color))
        setBackgroundColor(ColorResolver.getColor(if (isChoose) R.color.select_color else R.color.transparent))
    }

    /**
     * bindItems receives this fragment, the list and two comparison lambdas. areItemsTheSame
     * returns true for any pair, and areContentsTheSame is true when id, title or type matches.
     */
    private fun selectPage(adapter: MultiTypeAdapter, dataList: List<ContentDataModel>) {
        adapter.bindItems(
            this,
            dataList,
            // 条目是否相同
            areItemsTheSame = { _, _ -> true },
            // 内容是否相同
             areContentsTheSame = { oldItem, newItem ->
                   oldItem.id == newItem.id ||
                   oldItem.title == newItem.title ||
                   oldItem.type == newItem.type
             }
         )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same adapter instance goes to the RecyclerView and to init, so tab clicks update the
        // visible list.
        val adapter = createAdapter()

        binding.apply {
            tvTitle.text = arguments?.getString(TITLE_KEY) ?: ""
            rvList.layoutManager = SafeLinearLayoutManager(requireActivity())

            // With every duration at zero, adds, moves, removes and changes show at once.
            // Disabling change animations makes a rebound row update in place instead of
            // cross-fading.
            rvList.itemAnimator?.apply {
                addDuration = 0
                moveDuration = 0
                removeDuration = 0
                changeDuration = 0

                (this as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }

            rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each item gets 13 on the left, right and bottom and 1 on top, so
                    // neighbouring items sit 13 + 1 apart.
                    outRect.set(
                        dp(13).toInt(),
                        dp(1).toInt(),
                        dp(13).toInt(),
                        dp(13).toInt()
                    )
                }
            })

            rvList.adapter = adapter
        }

        // Runs after the adapter is attached, so the first emission's selectPage feeds a list that
        // is already showing.
        viewModel.init(adapter)
    }

    /**
     * Every constructor turns the smooth scrollbar off. Predictive item animations stay off unless
     * the setter enables them.
     */
    class SafeLinearLayoutManager: LinearLayoutManager {

        companion object {
            private const val TAG = "SafeLinearLayoutManager"
        }

        /**
         * The value returned by supportsPredictiveItemAnimations; it is false until
         * setSupportsPredictiveItemAnimations changes it.
         */
        private var supportsPredictiveItemAnimations: Boolean = false

        constructor(context: Context) : super(context) {
            isSmoothScrollbarEnabled = false
        }

        constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
            isSmoothScrollbarEnabled = false
        }
        constructor(context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout) {
            isSmoothScrollbarEnabled = false
        }

        fun getSupportsPredictiveItemAnimations(): Boolean {
            return supportsPredictiveItemAnimations
        }

        fun setSupportsPredictiveItemAnimations(supportsPredictiveItemAnimations: Boolean) {
            this.supportsPredictiveItemAnimations = supportsPredictiveItemAnimations
        }

        /**
         * RecyclerView asks this to decide whether to run predictive pre-layout passes.
         */
        override fun supportsPredictiveItemAnimations(): Boolean {
            return this.supportsPredictiveItemAnimations
        }

        // Logs layout failures instead of letting them crash the list
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
           // Only Exception subclasses are caught; an Error still propagates. The message is
           // logged under the literal tag "error".
           try {
               super.onLayoutChildren(recycler, state)
           } catch (e: Exception) {
               Log.e("error", "RecyclerView异常" + e.message)
           }
        }
    }
}
