// Stand-in for the ad switch of the business SDK, which this project can't get: ads are off.
package com.branevan.sdkdemo

import android.content.Context

object AdSwitch {
    fun isOpen(context: Context): Boolean = false
}
