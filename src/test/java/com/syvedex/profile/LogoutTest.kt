package com.syvedex.profile

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.nextScreen
import com.syvedex.screens.waitUntil
import com.syvedex.screens.shown
import com.syvedex.screens.tap
import com.syvedex.home.homeFeed
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.OnboardPrefs
import app.profile.ui.AccountFragment
import com.syvedex.HomeActivity
import com.syvedex.onboard.ui.activity.OnBoardingActivity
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

/** Log out: from HomeActivity's account header a member logs out; the backend ends the session, the token is gone and phone entry shows. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.logout"])
class LogoutTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberLogsOutFromTheAccountSheet() {
        backend.startSignedIn("9000000001")
        val prefs = GlobalContext.get().get<OnboardPrefs>()
        val token = prefs.getAuthToken()!!
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val header = waitUntil { homeFeed(home)?.binding?.headerView }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the header ignores taps within 600 ms of the clock's start
        header.performClick()
        val account = waitUntil { home.shown(AccountFragment::class.java) }
        val logout = account.childBinding.dateText
        tap(logout)

        // A cancelled confirmation keeps the member signed in.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(token, prefs.getAuthToken())
        assertTrue(BackendServer.store.userForToken(token) != null)

        logout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { (BackendServer.store.userForToken(token) == null).takeIf { it } }
        assertNull(prefs.getAuthToken())
        assertTrue(home.isFinishing)

        val entry = nextScreen(home, OnBoardingActivity::class.java)
        assertEquals(View.VISIBLE, entry.binding!!.phoneView.visibility)
        assertTrue(entry.binding!!.phoneView.isShown)
    }
}
