// Stand-in for the business SDK's server sync, which this project can't get: no network, it only logs.
package com.branevan.game.data.net

import android.util.Log

object RequestNetData {
    fun syncData() {
        Log.i("RequestNetData", "syncData")
    }
}
