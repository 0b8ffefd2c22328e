// Small working replacement for the business SDK's ChannelUtil, which this project can't get.
package com.branevan.game.business.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
    /** The channel the app was packaged with (manifest meta-data CHANNEL), else [default]. */
    fun getChannel(context: Context, default: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: default
    }
}
