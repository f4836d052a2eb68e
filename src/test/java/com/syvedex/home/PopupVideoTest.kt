package com.syvedex.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.listeners.PopupVideoFragment
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/** The popup video (J17): a video the member left at 0:42 opens again at 0:42. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.video"])
class PopupVideoTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aVideoOpensWhereTheMemberLeftIt() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext<Application>())
        signIn(base, "9000000001")
        ShadowChoreographer.setPaused(true)

        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tapCard(first, "Watch: Booking a workshop")
        val popup = popupOf(first)
        popup.exoPlayer!!.seekTo(42_000)
        popup.dismiss()
        val deadline = System.currentTimeMillis() + 20_000
        while (BackendServer.store.videoPositions["u1/v3"] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }

        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tapCard(again, "Watch: Booking a workshop")
        val reopened = popupOf(again)
        assertEquals(42_000L, reopened.exoPlayer!!.currentPosition)
    }

    /** The popup video the tapped card opens, once its transaction has run (it commits asynchronously). */
    private fun popupOf(activity: HomeActivity): PopupVideoFragment {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            activity.supportFragmentManager.fragments.filterIsInstance<PopupVideoFragment>().singleOrNull()
                ?.takeIf { it.exoPlayer != null }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no popup video" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
