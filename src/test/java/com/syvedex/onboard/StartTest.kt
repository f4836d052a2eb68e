package com.syvedex.onboard

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (J01): the launcher the manifest declares sends a logged-out user to phone entry. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherSendsALoggedOutUserToPhoneEntry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DURATION_MS))

        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
