package com.syvedex.profile

import com.syvedex.screens.nextScreen
import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.waitUntil
import com.syvedex.home.homeFeed
import android.content.Intent
import android.os.Looper
import app.profile.ui.AccountFragment
import com.syvedex.HomeActivity
import com.syvedex.onboard.ui.activity.OnBoardProfileActivity
import com.syvedex.profile.ui.activity.ClubSwitchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Switching club (J10): the home header's account sheet, the other club, its clip, then that club's onboarding. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.profile.clubswitch"])
class ClubSwitchTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberSwitchesToAClubNotYetJoinedAndIsOnboardedIntoIt() {
        backend.startSignedIn("9000000001") // Asha, a culinary member
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val header = waitUntil { homeFeed(home)?.binding?.headerView }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's tap comes later than the header's click debounce
        header.performClick()
        val sheet = waitUntil { home.supportFragmentManager.findFragmentByTag("Account Sheet") as AccountFragment? }
        waitUntil { sheet.childBinding.cardLayout.takeIf { it.isShown } }.performClick() // the beauty club

        val clip = nextScreen(home, ClubSwitchActivity::class.java)
        val next: Intent = waitUntil { shadowOf(clip).nextStartedActivity }
        assertEquals(OnBoardProfileActivity::class.java.name, next.component?.className)
    }
}
