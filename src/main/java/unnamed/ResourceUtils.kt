/*
 * Reads a string resource through the Application.
 */
package unnamed

object ResourceUtils {
    fun getString(id: Int): String = AppUtils.app.getString(id)
}
