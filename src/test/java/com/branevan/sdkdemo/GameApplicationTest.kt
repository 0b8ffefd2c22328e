/*
 * Checks what happens when the app returns to the foreground. After the interval from SplashConfig
 * the second splash activity starts, and a shorter absence starts nothing. A suppressed GameState
 * also starts nothing. With the second splash switched off, the event with code 10002 is posted on
 * EventBus instead. SplashConfig and GameState are shared objects, so each test's changes are
 * undone after it.
 */
package com.branevan.sdkdemo

import android.os.Looper
import com.branevan.game.business.activity.SecondSplashActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GameState
import unnamed.MessageEvent
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameApplicationTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun resetSettings() {
        SplashConfig.secondSplashOn = true
        GameState.splashSuppressed = false
    }

    /** Leaves the app for [seconds], then comes back to it. */
    private fun returnAfter(seconds: Long) {
        // Clearing first means the next started activity read afterwards can only come from this
        // return.
        shadowOf(activity).clearNextStartedActivities()
        controller.pause().stop()
        // Advances the main looper's clock by the given seconds while the activity is stopped, so
        // the absence lasts that long without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        controller.restart().resume()
    }

    @Test
    fun returningAfterTheIntervalShowsTheSecondSplashAndNotBefore() {
        returnAfter(SplashConfig.getSplashIntervalSeconds() - 1L)
        assertNull(shadowOf(activity).nextStartedActivity)

        returnAfter(SplashConfig.getSplashIntervalSeconds().toLong())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SecondSplashActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun noSplashWhileTheGameSuppressesIt() {
        GameState.splashSuppressed = true
        returnAfter(SplashConfig.getSplashIntervalSeconds().toLong())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    class Subscriber {
        val events = mutableListOf<MessageEvent>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            events += event
        }
    }

    @Test
    fun withTheSecondSplashOffItPostsTheSplashEventInstead() {
        SplashConfig.secondSplashOn = false
        val subscriber = Subscriber()
        EventBus.getDefault().register(subscriber)
        try {
            returnAfter(SplashConfig.getSplashIntervalSeconds().toLong())
        } finally {
            // Unregistering in finally keeps the subscriber off the shared default bus even if
            // returnAfter throws.
            EventBus.getDefault().unregister(subscriber)
        }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(MessageEvent(10002)), subscriber.events)
    }
}
