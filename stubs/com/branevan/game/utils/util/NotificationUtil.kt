// Small working replacement for the business SDK's NotificationUtil, which this project can't get.
package com.branevan.game.utils.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {
    /** Whether the user lets this app show notifications. */
    fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
