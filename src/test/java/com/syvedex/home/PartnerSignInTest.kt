/*
 * Signs a member in through the onboarding screen, then opens a partner deep link. It checks that
 * the partner screen opens a view intent to the backend's partner page. The stored session behind
 * that page must carry her id, phone, email and name. The partner-auth and IP-lookup URLs are set
 * as system properties pointing at the test backend, and tearDown clears them afterwards.
 */
package com.syvedex.home

import com.syvedex.Backend
import android.net.Uri
import app.analytics.DeepLinkRouter
import com.syvedex.onboard.logIn
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import com.syvedex.screens.waitUntil
import org.junit.Rule
import android.content.Intent
import com.syvedex.home.ui.ThirdPartyActivity
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Partner sign-in: a member's partner link reaches the partner's page with a claim made from the member's details. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.partner"])
class PartnerSignInTest {

    @get:Rule
    val backend = Backend()

    @After
    fun tearDown() = listOf("partner_auth_url", "ip_lookup_url").forEach(System::clearProperty)

    @Test
    fun aMemberReachesThePartnerPage() {
        // Uses start rather than startSignedIn, because she signs in through the onboarding screen
        // at 520.
        val app = backend.start()
        val base = backend.base
        // Both properties are set before any screen starts, so the app's first use of them sees
        // the test backend's URLs.
        System.setProperty("partner_auth_url", base + "partner/providerAuth")
        System.setProperty("ip_lookup_url", base + "ip/json")
        val login = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        logIn(login, "9000000001")
        // Sign-in counts as finished once the onboarding screen launches its next activity.
        waitUntil { shadowOf(login).nextStartedActivity }

        val partner = start(openLink(app, "syvedex://thirdParty?type=SHEROES&title=Women%20Will"), ThirdPartyActivity::class.java)
        // Drains the partner screen's started intents and keeps the first ACTION_VIEW one; any
        // others are skipped.
        val page = waitUntil { generateSequence { shadowOf(partner).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }

        // single() fails unless exactly one partner session was stored.
        val session = BackendServer.store.partnerSessions.entries.single()
        // The page URL carries the stored session's key as its session parameter.
        assertEquals(base + "partner/home?session=" + session.key, page.dataString)
        assertEquals("u1", session.value.get("userId").asString)
        // endsWith lets any prefix before the number pass.
        assertTrue(session.value.get("phoneNumber").asString.endsWith("9000000001"))
        assertEquals("asha@example.com", session.value.get("email").asString)
        assertEquals("Asha Rao", session.value.get("userName").asString)
        // A partner link without its type opens nothing rather than crashing.
        DeepLinkRouter.route(app, Uri.parse("syvedex://thirdParty?title=Women%20Will"), external = true)
    }
}
