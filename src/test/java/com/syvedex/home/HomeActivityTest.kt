package com.syvedex.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.home.HomeFragment2
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/** The home feed (J07): a signed-in member opens HomeActivity and the feed's cards are drawn from the backend stand-in. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.home"])
class HomeActivityTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun homeFeedCardsAreDrawnForASignedInMember() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000001")
        // Frames only as the clock moves: the home screen's shimmer animates for ever.
        ShadowChoreographer.setPaused(true)

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        var home: HomeFragment2? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()
            if ((home?.binding?.recyclerView?.childCount ?: 0) > 0) break
            Thread.sleep(10)
        }
        val cards = home?.binding?.recyclerView
        assertTrue("the home feed shows its cards", cards != null && cards.childCount > 0 && (home?.adapter?.itemCount ?: 0) > 1)
    }
}
