package com.syvedex.onboard

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** A link opened while logged out (J01): kept through phone and OTP, then its screen opens over home; the login fetches the meta data. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.keptlink"])
class KeptLinkTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun linkOpenedLoggedOutOpensAfterLogin() {
        System.setProperty("base_url", BackendServer.start())
        goOnline(ApplicationProvider.getApplicationContext())
        ShadowChoreographer.setPaused(true)

        val phone = next(launch(Uri.parse("syvedex://workshopDetails?itemCode=W200"))) as OnBoardingActivity
        logIn(phone, "9000000001")
        val home = next(phone)

        assertTrue(home is HomeActivity)
        assertEquals("meta data fetched at login", true, GlobalContext.get().get<OnboardPrefs>().getMetaData()?.data?.showBMartTab)
        val opened = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(WorkshopDetailActivity::class.java.name, opened.component?.className)
        assertEquals("W200", opened.getStringExtra("itemCode"))
    }
}
