package com.drabedex.master.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流布局
 */
class FullyStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation)
