package com.syvedex.home

import com.syvedex.Backend
import com.syvedex.payGold
import com.syvedex.screens.waitUntil
import org.junit.Rule
import com.syvedex.HomeActivity
import app.analytics.OnboardPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The home feed: a signed-in member opens HomeActivity and the feed's cards are drawn from the backend stand-in; her membership is kept. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.home.feed"])
class HomeActivityTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun homeFeedCardsAreDrawnForASignedInMember() {
        backend.startSignedIn("9000000001")
        // Her Gold membership, paid (the gateway stand-in answers unpaid; only a test pays).
        payGold()
        // Frames only as the clock moves: the home screen's shimmer animates for ever.
        ShadowChoreographer.setPaused(true)

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val home = waitUntil { homeFeed(activity)?.takeIf { (it.binding?.recyclerView?.childCount ?: 0) > 0 } }
        val cards = home.binding?.recyclerView
        assertTrue("the home feed shows its cards", cards != null && cards.childCount > 0 && (home.adapter?.itemCount ?: 0) > 1)
        // Home asks for her membership at its start (the Feed tab never opened) and keeps it.
        assertEquals("u1", waitUntil { GlobalContext.get().get<OnboardPrefs>().getMemberDataObj()?.data?.userId })
    }
}
