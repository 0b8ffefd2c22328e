/*
 * Replaces a MultiTypeAdapter's item list and lets DiffUtil work out the smallest set of insert,
 * remove, move and change notifications. updateItems does the work, and every other function here
 * forwards to it through setItemsWithDiff with move detection turned on. The two Same lambdas
 * decide identity and equality of content.
 */
package com.drabedex.master.ktx

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/** 两项是否相同 */
typealias Same<T> = (T, T) -> Boolean

/**
 * 设置新数据，并按两个比较器算出的差异刷新
 */
fun <T : Any> MultiTypeAdapter.updateItems(
    newItems: List<T>,
    detectMoves: Boolean,
    sameItem: Same<T>,
    sameContent: Same<T>
) {
    // The existing items are assumed to be of type T; a mixed list gives a ClassCastException only
    // when an element is passed to the lambdas.
    @Suppress("UNCHECKED_CAST")
    val oldItems = items as List<T>
    // The diff runs on the calling thread against the old list, before the new list is put in
    // place.
    val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        // For example, old [A, B] and new [B, A] give a move when detectMoves is true, and a
        // remove plus an insert otherwise.
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
            sameItem(oldItems[oldPosition], newItems[newPosition])

        // Called only for pairs that sameItem matched; returning false makes DiffUtil issue a
        // change notification for that position.
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
            sameContent(oldItems[oldPosition], newItems[newPosition])
    }, detectMoves)
    // The items must be swapped before dispatching, so any rebind triggered by the notifications
    // reads the new list.
    items = newItems
    result.dispatchUpdatesTo(this)
}

/**
 * Always passes detectMoves true.
 */
fun <T : Any> MultiTypeAdapter.setItemsWithDiff(newItems: List<T>, areItemsTheSame: Same<T>, areContentsTheSame: Same<T>) =
    updateItems(newItems, true, areItemsTheSame, areContentsTheSame)

fun <T : Any> MultiTypeAdapter.setItemsWithDiff(owner: Fragment, newItems: List<T>, areItemsTheSame: Same<T>, areContentsTheSame: Same<T>) =
    setItemsWithDiff(newItems, areItemsTheSame, areContentsTheSame)

fun <T : Any> MultiTypeAdapter.bindItems(owner: Fragment, newItems: List<T>, areItemsTheSame: Same<T>, areContentsTheSame: Same<T>) =
    setItemsWithDiff(newItems, areItemsTheSame, areContentsTheSame)

fun <T : Any> MultiTypeAdapter.submitDataList(owner: Fragment, newItems: List<T>, areItemsTheSame: Same<T>, areContentsTheSame: Same<T>) =
    setItemsWithDiff(newItems, areItemsTheSame, areContentsTheSame)

fun <T : Any> MultiTypeAdapter.updateWithDiff(owner: Fragment, newItems: List<T>, areItemsTheSame: Same<T>, areContentsTheSame: Same<T>) =
    setItemsWithDiff(newItems, areItemsTheSame, areContentsTheSame)

fun <T : Any> MultiTypeAdapter.submitItems(owner: Fragment, newItems: List<T>, selectPage1: Same<T>, selectPage2: Same<T>) =
    setItemsWithDiff(newItems, selectPage1, selectPage2)
