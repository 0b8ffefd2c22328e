/*
 * Gives access to the running Application.
 */
package unnamed

import android.app.Application
import com.branevan.sdkdemo.GameApplication

object AppUtils {
    /** 正在运行的 Application */
    val app: Application
        get() = GameApplication.getApplication()
}
