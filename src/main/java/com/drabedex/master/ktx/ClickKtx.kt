/*
 * Wraps a click action so that it runs at most once per 500 ms per view, and ignores clicks that
 * come sooner. All the other names here forward to setOnDebouncedClick unchanged.
 */
package com.drabedex.master.ktx

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

/**
 * 点击时执行 action，忽略间隔内的重复点击
 */
fun View.setOnDebouncedClick(action: (View) -> Unit) {
    // Starting at -500 lets the first click pass, since any elapsedRealtime of 0 or more is at
    // least 500 above it.
    var lastClick = -CLICK_INTERVAL
    // Each call makes its own lastClick, so setting a new listener starts a fresh window.
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // For example, clicks at 1000, 1300 and 1600 ms run, skip and then run, because a skipped
        // click does not move lastClick.
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}

fun View.onDebouncedClick(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.onThrottledClick(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.clickThrottled(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.onSingleClick(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.singleClick(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.onDebounceClick(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.clickDebounced(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.clickWithDebounce(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.clickWithDelay(action: (View) -> Unit) = setOnDebouncedClick(action)

fun View.clickWithTrigger(action: (View) -> Unit) = setOnDebouncedClick(action)
