/*
 * Builds MainActivity from the launch intent the package manager reports for this package, so it
 * starts the way a launcher would. For each tab it waits until that tab's screen shows and its
 * list has rows before printing and drawing it. Native graphics mode makes View.draw produce real
 * pixels, and the 360×640dp qualifier sets the screenshot size.
 */
package com.branevan.sdkdemo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.texts
import com.drabedex.master.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not part of the test run: starts the app as Android would, selects
 * each tab in turn, prints what it shows and saves a screenshot of it under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val tabs = activity.findViewById<ViewGroup>(R.id.tab_layout)
        val content = activity.findViewById<ViewGroup>(R.id.frameLayout)
        val folder = File("target/screenshots").apply { mkdirs() }
        println("${app.javaClass.simpleName} started ${activity.javaClass.simpleName}, tabs: ${tabs.texts()}")
        for (index in 0 until tabs.childCount) {
            tabs.getChildAt(index).performClick()
            waitUntil {
                content.texts().firstOrNull() == tabs.texts()[index] &&
                    (content.findViewById<RecyclerView>(com.drabedex.master.R.id.rv_list)?.childCount ?: 0) > 0
            }
            // Forty rounds of a 25 ms sleep, each followed by one 20 ms pass of the main looper
            // through waitUntil, give roughly a second of wall time for image results to be
            // delivered.
            repeat(40) { Thread.sleep(25); waitUntil { true } } // Glide loads the images off the main thread
            println("[${tabs.texts()[index]}] ${content.texts().filter { it.isNotEmpty() }.joinToString(" | ")}")
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument 100 has no effect. Files are named from
            // index + 1, so the first tab becomes tab1.png.
            File(folder, "tab${index + 1}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screenshots: ${folder.absolutePath}")
    }
}
