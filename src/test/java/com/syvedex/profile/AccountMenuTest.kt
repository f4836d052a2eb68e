package com.syvedex.profile

import com.syvedex.screens.nextScreen
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.referral3.LeaderReferralFragment
import com.google.gson.JsonArray
import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.base.ui.WebviewActivity
import com.syvedex.onboard.launch
import com.syvedex.profile.ui.activity.PaymentHistoryActivity
import com.syvedex.profile.ui.activity.PersonalInfoActivity
import com.syvedex.referral.ui.activities.ReferralActivity
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shown
import com.syvedex.screens.tapText
import com.syvedex.screens.waitForText
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** The account menu: from the start, signed in, a member opens the account sheet's entries, and from My referrals shares her code (with referrals, and with none yet). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.account.menu"])
class AccountMenuTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberOpensEachEntryAndSharesHerReferralCode() {
        backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever
        val home = nextScreen(launch(), HomeActivity::class.java) // the start fetches the meta data, which holds the referrals flag

        val opened = mapOf(R.string.account_detail to PersonalInfoActivity::class.java, R.string.my_referrals to ReferralActivity::class.java,
            R.string.payment_history to PaymentHistoryActivity::class.java, R.string.term_of_use to WebviewActivity::class.java)
            .map { (entry, screen) -> openAccountEntry(home, entry, screen) }

        val referrals = opened[1] as ReferralActivity
        val page = waitUntil { referrals.shown(LeaderReferralFragment::class.java) }
        waitForText(page.requireView(), "Rewards are added to your next membership")
        // Once shown, the page's bindings, its included bonus panel's too, have run: none is left to rebind each frame.
        assertFalse(DataBindingUtil.getBinding<ViewDataBinding>(page.requireView())!!.hasPendingBindings())
        tapText(page.requireView(), "History") // it opens on Refer Now; her history is the next tab
        waitForText(page.requireView(), "15 Oct 2026") // her friend's enrolment
        saveScreen(referrals, "account-referrals")
        tapText(page.requireView(), "Share link")
        val share = shadowOf(referrals).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val code = BackendServer.store.user("u1")!!.get("referralCode").asString
        assertTrue(text, text.contains("code $code"))

        // With no referrals yet (both counts 0, no history shown), she can still share her link.
        BackendServer.store.referrals("u1").apply { add("enrolments", JsonArray()); add("applications", JsonArray()) }
        val again = openAccountEntry(home, R.string.my_referrals, ReferralActivity::class.java)
        val empty = waitUntil { again.shown(LeaderReferralFragment::class.java) }
        waitForText(empty.requireView(), "Share link")
        tapText(empty.requireView(), "Share link")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(again).nextStartedActivity.action)
    }
}
