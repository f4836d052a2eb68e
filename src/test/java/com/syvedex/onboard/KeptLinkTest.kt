/*
 * Starts a logged-out app and opens the workshop-details link, which must land on phone entry;
 * logIn types the number and the OTP the backend made. Once home opens, the onboarding prefs must
 * hold the meta data flag, and home's started intents are polled for the workshop detail screen
 * carrying item code W200.
 */
package com.syvedex.onboard

import com.syvedex.screens.nextScreen
import com.syvedex.Backend
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import com.syvedex.screens.waitUntil
import org.junit.Rule
import app.analytics.OnboardPrefs
import com.syvedex.HomeActivity
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A link opened while logged out: kept through phone and OTP, then its screen opens over home; the login fetches the meta data. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.keptlink"])
class KeptLinkTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun linkOpenedLoggedOutOpensAfterLogin() {
        val app = backend.start()
        ShadowChoreographer.setPaused(true)

        val phone = start(openLink(app, "syvedex://workshopDetails?itemCode=W200"), OnBoardingActivity::class.java)
        logIn(phone, "9000000001")
        val home = nextScreen(phone, HomeActivity::class.java)

        assertEquals("meta data fetched at login", true, GlobalContext.get().get<OnboardPrefs>().getMetaData()?.data?.showBMartTab)
        // Only the first intent home starts is checked, so the kept link must be the first screen
        // home opens.
        val opened = waitUntil { shadowOf(home).nextStartedActivity }
        assertEquals(WorkshopDetailActivity::class.java.name, opened.component?.className)
        assertEquals("W200", opened.getStringExtra("itemCode"))
    }
}
