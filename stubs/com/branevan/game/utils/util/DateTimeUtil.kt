// Small working replacement for the business SDK's DateTimeUtil, which this project can't get.
package com.branevan.game.utils.util

import java.util.Calendar

object DateTimeUtil {
    /** Whether [millis] falls on today's date. */
    fun isToday(millis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
