package com.syvedex.profile

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.home.HomeFragment2
import app.profile.ui.AccountFragment
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/** Log out (J36): from HomeActivity's account header a member logs out; the backend ends the session, the token is gone and phone entry shows. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.logout"])
class LogoutTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aMemberLogsOutFromTheAccountSheet() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000001")
        val prefs = GlobalContext.get().get<OnboardPrefs>()
        val token = prefs.getAuthToken()!!
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val header = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()?.binding?.headerView }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the header ignores taps within 600 ms of the clock's start
        header.performClick()
        val account = waitFor { home.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val logout = account.childBinding.dateText
        assertTrue(logout.isShown && logout.isEnabled)
        logout.performClick()

        // A cancelled confirmation keeps the member signed in.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(token, prefs.getAuthToken())
        assertTrue(BackendServer.store.userForToken(token) != null)

        logout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { (BackendServer.store.userForToken(token) == null).takeIf { it } }
        assertNull(prefs.getAuthToken())
        val next = shadowOf(home).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(home.isFinishing)

        val entry = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, entry.binding!!.phoneView.visibility)
        assertTrue(entry.binding!!.phoneView.isShown)
    }

    /** Lets the main looper and the network threads run until [value] gives something. */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
