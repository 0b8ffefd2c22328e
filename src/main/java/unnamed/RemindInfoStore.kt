/*
 * Stores a single JSON object as a string under one key in private SharedPreferences.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * 上次提醒通知的信息，保存在应用的 SharedPreferences 中
 */
object RemindInfoStore {
    private const val PREFS = "remind_info"
    private const val KEY_INFO = "info"

    private val prefs
        get() = AppUtils.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Returns null when nothing is saved; a stored string that is not valid JSON makes JSONObject
     * throw JSONException.
     */
    fun getInfo(): JSONObject? = prefs.getString(KEY_INFO, null)?.let { JSONObject(it) }

    fun saveInfo(json: JSONObject) {
        // apply writes asynchronously, and a later save overwrites the earlier one.
        prefs.edit().putString(KEY_INFO, json.toString()).apply()
    }
}
