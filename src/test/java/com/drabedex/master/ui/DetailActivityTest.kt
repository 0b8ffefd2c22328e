/*
 * Checks under Robolectric that two detail screens, each launched through its start helper, show
 * the item's title and description and finish on a back click.
 */
package com.drabedex.master.ui

import android.view.View
import com.drabedex.master.R
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {

    private val item = ContentDataModel(id = 210, title = "月季", desc = "四季开花，喜阳光充足和排水良好的土壤。")

    @Test
    fun eachDetailScreenShowsItsItemAndBackFinishesIt() {
        val app = RuntimeEnvironment.getApplication()
        mapOf(
            GardenDetailActivity2::class.java to { GardenDetailActivity2.start(app, item) },
            AarArticleDetailsActivity::class.java to { AarArticleDetailsActivity.start(app, item) }
        ).forEach { (screen, start) ->
            start()
            // Takes the intent the start helper sent off the shadow's queue, so each pass sees
            // only its own screen's launch.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, intent.component?.className)
            // setup() runs the activity through create and resume with that same intent, as a real
            // launch would.
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Requires exactly two texts, with the title before the description.
            assertEquals(listOf(item.title, item.desc), activity.window.decorView.texts())
            activity.findViewById<View>(R.id.iv_back).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
