package com.syvedex.onboard

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.onboard.fragments.OtpVerificationFragment
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The start: the launcher the manifest declares (J01), and logging in with phone and OTP through the screens (J02). */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.ui"])
class StartTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun launcherSendsALoggedOutUserToPhoneEntry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DURATION_MS))

        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // The splash clip plays to its end, and then its player is hidden.
        waitFor { splash.dataBinding?.playerView?.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun phoneAndOtpLogAMemberIn() {
        System.setProperty("base_url", BackendServer.start())
        goOnline(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()

        activity.binding!!.phoneView.editText.setText("9000000001")
        activity.binding!!.actionButton.performClick()
        val otpScreen = waitFor { activity.supportFragmentManager.findFragmentByTag("OTP Screen") as OtpVerificationFragment? }
        val otp = waitFor { BackendServer.otpFor("9000000001") }
        otpScreen.onOtpEntered(otp)

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    /** Lets the main looper and the network threads run until [value] gives something. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
