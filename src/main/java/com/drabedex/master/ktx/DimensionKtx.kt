/*
 * Converts dp to pixels by the display density.
 */
package com.drabedex.master.ktx

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/**
 * dp 转 px
 */
fun Context.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density

fun Context.dp2px(dp: Int): Float = dpToPx(dp)

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.dpToPx(dp: Int): Float = requireContext().dpToPx(dp)

fun Fragment.dp2px(dp: Int): Float = dpToPx(dp)

fun Fragment.dp(dp: Int): Float = dpToPx(dp)

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Float = context.dpToPx(dp)

@JvmName("dpToPxOf")
fun dpToPx(fragment: Fragment, dp: Int): Float = fragment.dpToPx(dp)

fun dpToPx(view: View, dp: Int): Float = view.context.dpToPx(dp)
