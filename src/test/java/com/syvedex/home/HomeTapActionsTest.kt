/*
 * Taps three home-feed cards by their leading text, and checks what each tap starts. tapCard
 * scrolls the feed to the card that shows the text and then clicks it. The three results checked
 * are the referral screen, an activity in the io.intercom.android package, and a fragment tagged
 * Expert Info that shows the expert's texts.
 */
package com.syvedex.home

import com.syvedex.Backend
import com.syvedex.screens.waitUntil
import org.junit.Rule
import com.syvedex.HomeActivity
import com.syvedex.referral.ui.activities.ReferralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home cards' tap actions: a link card opens its screen, the help card opens the
 * support chat, an expert's card opens the expert's info sheet with the backend's texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.tapactions"])
class HomeTapActionsTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun homeCardsRunTheirTapActions() {
        backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        tapCard(activity, "Invite friends")
        // nextStartedActivity removes the intent it returns from Robolectric's queue. So the read
        // at 466 sees only what the help card started.
        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        tapCard(activity, "Need help? Chat with us")
        val chat = shadowOf(activity).nextStartedActivity?.component?.className
        // Only the package prefix is checked, so any Intercom activity passes. The == true
        // comparison turns a null class name into a failure.
        assertTrue("the support chat opens: $chat", chat?.startsWith("io.intercom.android") == true)

        tapCard(activity, "Meet Chef Meera Iyer")
        // tapCard idles the main looper briefly before returning. The sheet must already be added
        // by then, or the !! throws.
        val sheet = activity.supportFragmentManager.findFragmentByTag("Expert Info")!!
        // Waits for the last text to appear before checking all three. shows matches by prefix, so
        // longer texts that begin with these strings also pass.
        waitUntil { shows(sheet.requireView(), "Ran three restaurant kitchens").takeIf { it } }
        for (text in listOf("Chef Meera Iyer", "Chef Meera teaches knife work and breads.", "Ran three restaurant kitchens")) {
            assertTrue("the expert sheet shows $text", shows(sheet.requireView(), text))
        }
    }
}
