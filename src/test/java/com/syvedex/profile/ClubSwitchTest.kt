package com.syvedex.profile

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.home.HomeFragment2
import app.profile.ui.AccountFragment
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.onboard.ui.activity.OnBoardProfileActivity
import com.syvedex.profile.ui.activity.ClubSwitchActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/** Switching club (J10): the home header's account sheet, the other club, its clip, then that club's onboarding. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.profile.clubswitch"])
class ClubSwitchTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aMemberSwitchesToAClubNotYetJoinedAndIsOnboardedIntoIt() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext<Application>())
        signIn(base, "9000000001") // Asha, a culinary member
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val header = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()?.binding?.headerView }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's tap comes later than the header's click debounce
        header.performClick()
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("Account Sheet") as AccountFragment? }
        waitFor { sheet.childBinding.cardLayout.takeIf { it.isShown } }.performClick() // the beauty club

        val switch = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(ClubSwitchActivity::class.java.name, switch.component?.className)
        val clip = Robolectric.buildActivity(ClubSwitchActivity::class.java, switch).setup().get()
        val next: Intent = waitFor { shadowOf(clip).nextStartedActivity }
        assertEquals(OnBoardProfileActivity::class.java.name, next.component?.className)
    }

    /** Lets the main looper, the player and the network threads run until [value] gives something. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
