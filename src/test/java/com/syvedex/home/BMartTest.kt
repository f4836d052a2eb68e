package com.syvedex.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.bmart.BMartFragment
import com.syvedex.goOnline
import com.syvedex.onboard.ui.activity.SplashActivity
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

/** B-Mart (J19): a beauty-club member's B-Mart tab shows the onboarding step the backend is at, with its title and ticker. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.bmart"])
class BMartTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun theBMartTabShowsTheOnboardingStep() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000004")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val homeIntent = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        ShadowChoreographer.setPaused(true)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        home.findViewById<android.view.View>(R.id.navigation_bmart)!!.performClick()
        val bmart = waitFor { home.supportFragmentManager.fragments.filterIsInstance<BMartFragment>().firstOrNull()?.takeIf { it.binding.title.text.isNotEmpty() } }
        assertEquals("trailer", bmart.binding.title.text.toString())
        assertEquals("Step TRAILER", bmart.binding.tickerView.text.toString())
    }

    /** Lets the main looper and the network threads run until [value] gives something. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
