package com.drabedex.master

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, moving the clock on, until [done] holds: the screens read their data off the main thread. */
fun waitUntil(done: () -> Boolean) {
    // Up to 1000 rounds, so it gives up after 20 s of looper time and at least 10 s of real sleep.
    // done is checked only after idling, so the looper always runs at least once.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // Real time lets background threads finish and post their results to the main looper.
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting")
}

/** The texts a view shows, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps the view, this one or inside it, that reacts to a tap. */
fun View.tap(): Boolean = if (hasOnClickListeners()) performClick() else
    (this as? ViewGroup)?.let { group -> (0 until group.childCount).any { group.getChildAt(it).tap() } } ?: false

/** Taps the row of the list that shows [title]. */
fun RecyclerView.tapRow(title: String) {
    // first throws if no laid-out row shows the title. Only rows currently laid out are searched.
    assertTrue((0 until childCount).map { getChildAt(it) }.first { title in it.texts() }.tap())
}

/** [activity] started [target] next, with the item titled [title]. */
fun assertStarted(activity: Activity, target: Class<*>, title: String) {
    // nextStartedActivity removes the entry it returns, so each start is checked once. If nothing
    // was started, the next line throws.
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(target.name, intent.component?.className)
    // The item travels as a Serializable extra under the key "item".
    assertEquals(title, (intent.getSerializableExtra("item") as ContentDataModel).title)
}

/**
 * A screen of category tabs and a list: the first category is selected and listed; tapping the
 * second selects it (the colours swap) and lists its items; tapping a row opens its detail screen.
 */
fun checkCategoryScreen(activity: Activity, root: View, categories: List<String>, first: List<String>, second: List<String>) {
    val tabs = root.findViewById<ViewGroup>(R.id.tab_item_layout)
    val list = root.findViewById<RecyclerView>(R.id.rv_list)
    // Waits for exactly as many rows as the first category has.
    waitUntil { list.childCount == first.size }
    assertEquals(categories, tabs.texts())
    val selected = activity.getColor(R.color.tab_text_select_color)
    val unselected = activity.getColor(R.color.tab_text_unselect_color)
    fun colours() = (0 until 2).map { (tabs.getChildAt(it) as TextView).currentTextColor }
    // The first category starts in white, not in tab_text_select_color. A tapped category takes
    // the select colour instead.
    assertEquals(listOf(activity.getColor(R.color.white), unselected), colours())
    assertTrue(list.texts().containsAll(first))

    assertTrue(tabs.getChildAt(1).performClick())
    waitUntil { list.texts().containsAll(second) }
    assertEquals(listOf(unselected, selected), colours())
    // None of the first category's items may remain after the switch.
    assertFalse(list.texts().any { it in first })

    list.tapRow(second[1])
    assertStarted(activity, GardenDetailActivity2::class.java, second[1])
}
