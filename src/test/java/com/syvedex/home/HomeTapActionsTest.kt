package com.syvedex.home

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.home.HomeFragment2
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
@Config(instrumentedPackages = ["app.home.holder"])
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

    /** Scrolls the home feed to the card that shows [text] and taps it as a member would. */
    private fun tapCard(activity: HomeActivity, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val list = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()?.binding?.recyclerView
            val count = list?.adapter?.itemCount ?: 0
            for (i in 0 until count) {
                list!!.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                val card = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
                if (shows(card, text)) { card.performClick(); shadowOf(Looper.getMainLooper()).idle(); return }
            }
            Thread.sleep(10)
        }
        throw AssertionError("no card shows $text")
    }

    private fun shows(view: android.view.View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.startsWith(text)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
