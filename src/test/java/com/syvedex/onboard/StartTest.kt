package com.syvedex.onboard

import com.syvedex.Backend
import com.syvedex.screens.waitUntil
import org.junit.Rule
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syvedex.HomeActivity
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The start: the launcher the manifest declares, and logging in with phone and OTP through the screens. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.onboard.start"])
class StartTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun launcherSendsALoggedOutUserToPhoneEntry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DURATION_MS))

        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // The splash clip plays to its end, and then its player is hidden.
        waitUntil { splash.dataBinding?.playerView?.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun phoneAndOtpLogAMemberIn() {
        backend.start()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()

        logIn(activity, "9000000001")

        val next = waitUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }
}
