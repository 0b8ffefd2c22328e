/*
 * Collects a Flow on a fragment's view lifecycle, and only while that view is at least STARTED.
 * The collection is cancelled when the view is destroyed. The alias functions all go to
 * collectWithLifecycle; flowWithLifecycleOnce takes just one value.
 */
package com.drabedex.master.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 在主线程收集，仅在 Fragment 的 View 处于 STARTED 时
 */
fun <T> Flow<T>.collectWithLifecycle(fragment: Fragment, block: (T) -> Unit) {
    // viewLifecycleOwner throws if the fragment has no view yet, so call this from onViewCreated
    // or later.
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        // flowWithLifecycle stops collecting upstream below STARTED and starts it again on return,
        // so a cold flow is re-run each time.
        flowWithLifecycle(owner.lifecycle).collect { block(it) }
    }
}

fun <T> Flow<T>.collectFlow(fragment: Fragment, block: (T) -> Unit) = collectWithLifecycle(fragment, block)

@JvmName("collectFlowOf")
fun <T> collectFlow(flow: Flow<T>, fragment: Fragment, block: (T) -> Unit) = flow.collectWithLifecycle(fragment, block)

fun <T> Flow<T>.collectIn(fragment: Fragment, block: (T) -> Unit) = collectWithLifecycle(fragment, block)

fun <T> Flow<T>.observeFlow(fragment: Fragment, block: (T) -> Unit) = collectWithLifecycle(fragment, block)

/**
 * 只取第一个值
 */
fun <T> Flow<T>.flowWithLifecycleOnce(fragment: Fragment, block: (T) -> Unit) {
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        // first waits until the view is STARTED and a value arrives, and it throws
        // NoSuchElementException if the flow completes empty.
        block(flowWithLifecycle(owner.lifecycle).first())
    }
}
