/*
 * Shares one Gson instance that every caller reuses.
 */
package unnamed

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun getGson(): Gson = gson
}
