package com.syvedex.onboard

import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The start of a signed-in user (J01): the launcher fetches the meta data and the user's details, then goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.onboard.signedin"])
class SignedInStartTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun launcherFetchesMetaDataAndUserThenGoesHome() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext())
        signIn(base, "9000000003")

        val splash = launch()
        val home = waitFor { shadowOf(splash).nextStartedActivity }

        assertEquals(HomeActivity::class.java.name, home.component?.className)
        val prefs = GlobalContext.get().get<OnboardPrefs>()
        assertEquals("the meta data the home tabs read", true, prefs.getMetaData()?.data?.showBMartTab)
        assertEquals("the user's details", "Chef Meera Iyer", prefs.getUserData()?.name)
        assertEquals("INFLUENCER", prefs.getType())
    }
}
