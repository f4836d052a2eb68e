/*
 * Starts the backend with a session for number 9000000003, launches the splash and polls for the
 * first activity it starts, which must be home. The onboarding prefs are then read from Koin to
 * check the meta data flag, the user's name and the INFLUENCER type saved before home opened.
 */
package com.syvedex.onboard

import com.syvedex.Backend
import com.syvedex.screens.waitUntil
import org.junit.Rule
import app.analytics.OnboardPrefs
import com.syvedex.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start of a signed-in user: the launcher fetches the meta data and the user's details, then goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.signedin"])
class SignedInStartTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun launcherFetchesMetaDataAndUserThenGoesHome() {
        backend.startSignedIn("9000000003")

        val splash = launch()
        // Polled because home's start is recorded only after the launcher's fetches; a null result
        // keeps the wait going.
        val home = waitUntil { shadowOf(splash).nextStartedActivity }

        assertEquals(HomeActivity::class.java.name, home.component?.className)
        val prefs = GlobalContext.get().get<OnboardPrefs>()
        assertEquals("the meta data the home tabs read", true, prefs.getMetaData()?.data?.showBMartTab)
        assertEquals("the user's details", "Chef Meera Iyer", prefs.getUserData()?.name)
        assertEquals("INFLUENCER", prefs.getType())
    }
}
