// Small working replacement for the business SDK's ProcessUtil, which this project can't get.
package com.branevan.game.business.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtil {
    /** Whether this process is the app's main one (named as the app's process). */
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == context.applicationInfo.processName
    }
}
