/*
 * Grid layout manager for RecyclerView that turns off smooth scrollbar measurement, logs and
 * swallows any exception thrown while laying out children, and exposes predictive item animations
 * as a switch callers can set.
 */
package com.drabedex.master.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView GridLayoutManager 安全模式
 *
 * 捕获 RecyclerView 布局异常，并关闭平滑滚动条
 */

class SafeGridLayoutManager : GridLayoutManager {
    companion object {
        private const val TAG = "SafeLinearLayoutManager"
    }
    /**
     * Returned by supportsPredictiveItemAnimations(); false by default, so predictive animations
     * stay off unless a caller sets it.
     */
    var supportsPredictiveItemAnimations = false

    constructor(context: Context, cl: Int) : super(context, cl)

    constructor(context: Context, cl: Int, orientation: Int = VERTICAL, reverseLayout: Boolean = false) :
        super(context, cl, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
        super(context, attrs, defStyleAttr, defStyleRes)

    init {
        setSmoothScrollbarEnabled(false)
    }

    /**
     * Exceptions from the base layout pass are logged under tag "error" instead of reaching the
     * caller.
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
