package com.syvedex.home

import com.syvedex.Backend
import com.syvedex.screens.waitUntil
import com.syvedex.screens.described
import com.syvedex.screens.nextScreen
import com.syvedex.screens.tap
import com.syvedex.uikit.activity.FullScreenVideoActivity
import android.content.Intent
import android.graphics.Rect
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import app.listeners.PopupVideoFragment
import com.syvedex.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** The popup video: a video the member left at 0:42 opens again at 0:42; it opens full screen (the player filling the screen, Exit full screen over it) and back, and shares its clip. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.video"])
class PopupVideoTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aVideoOpensWhereTheMemberLeftIt() {
        backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true)

        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tapCard(first, "Watch: Booking a workshop")
        val popup = popupOf(first)
        popup.exoPlayer!!.seekTo(42_000)
        popup.dismiss()
        waitUntil { BackendServer.store.videoPositions["u1/v3"] }

        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tapCard(again, "Watch: Booking a workshop")
        val reopened = popupOf(again)
        assertEquals(42_000L, reopened.exoPlayer!!.currentPosition)

        // Its full-screen button opens the clip full screen, whose collapse brings her back; its share button shares the clip.
        tap(described(reopened.requireView(), "Full screen"))
        val full = nextScreen(again, FullScreenVideoActivity::class.java)
        // The player fills the screen, Exit full screen over it.
        val screen = waitUntil { full.window.decorView.takeIf { it.width > 0 } }
        val player = full.binding!!.player
        val exit = described(screen, "Exit full screen")
        val (shown, over) = listOf(player, exit).map { view -> Rect().also { view.getGlobalVisibleRect(it) } }
        assertTrue("$shown in ${screen.width}x${screen.height}, $over", player.isShown && shown.width() == screen.width
            && shown.height() >= screen.height * 9 / 10 && shown.contains(over))
        // She leaves the app and comes back to it: the clip plays on.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(full); callActivityOnStop(full); callActivityOnRestart(full); callActivityOnStart(full); callActivityOnResume(full)
        }
        val clip = player.player!!
        assertTrue("state ${clip.playbackState}", clip.playWhenReady && clip.playbackState != Player.STATE_IDLE)
        tap(exit)
        assertTrue(full.isFinishing)
        tap(described(reopened.requireView(), "Share"))
        assertEquals(Intent.ACTION_SEND, shadowOf(again).nextStartedActivity.action)
    }

    /** The popup video the tapped card opens, once its transaction has run (it commits asynchronously). */
    private fun popupOf(activity: HomeActivity): PopupVideoFragment = waitUntil({ "no popup video" }) {
        activity.supportFragmentManager.fragments.filterIsInstance<PopupVideoFragment>().singleOrNull()?.takeIf { it.exoPlayer != null }
    }
}
