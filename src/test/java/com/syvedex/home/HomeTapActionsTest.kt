package com.syvedex.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.referral.ui.activities.ReferralActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/**
 * Home cards' tap actions (J07, J08, J19): a link card opens its screen, the help card opens the
 * support chat, an expert's card opens the expert's info sheet with the backend's texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.tapactions"])
class HomeTapActionsTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun homeCardsRunTheirTapActions() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext<Application>())
        signIn(base, "9000000001")
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        tapCard(activity, "Invite friends")
        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        tapCard(activity, "Need help? Chat with us")
        val chat = shadowOf(activity).nextStartedActivity?.component?.className
        assertTrue("the support chat opens: $chat", chat?.startsWith("io.intercom.android") == true)

        tapCard(activity, "Meet Chef Meera Iyer")
        val sheet = activity.supportFragmentManager.findFragmentByTag("Expert Info")!!
        val deadline = System.currentTimeMillis() + 20_000
        while (!shows(sheet.requireView(), "Ran three restaurant kitchens") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        for (text in listOf("Chef Meera Iyer", "Chef Meera teaches knife work and breads.", "Ran three restaurant kitchens")) {
            assertTrue("the expert sheet shows $text", shows(sheet.requireView(), text))
        }
    }
}
