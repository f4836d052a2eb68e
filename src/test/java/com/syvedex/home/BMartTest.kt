package com.syvedex.home

import com.syvedex.screens.shown
import com.syvedex.Backend
import com.syvedex.onboard.launch
import com.syvedex.screens.waitUntil
import org.junit.Rule
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.bmart.BMartFragment
import com.syvedex.base.ui.MultiLingualFullVideoActivity
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import com.syvedex.screens.nextScreen
import com.syvedex.screens.tapText
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.waitForText
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * B-Mart: home starts no B-Mart step; a beauty-club member's B-Mart tab shows the onboarding step the backend is at,
 * with its title and ticker, and runs it: the trailer, whose CTA moves the steps on to the chat intro, whose pages show their titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.bmart"])
class BMartTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theBMartTabShowsTheOnboardingStep() {
        backend.startSignedIn("9000000004")
        val splash = launch()
        val homeIntent = waitUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        ShadowChoreographer.setPaused(true)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        waitUntil { homeFeed(home)?.takeIf { (it.binding?.recyclerView?.childCount ?: 0) > 0 } }
        // Home alone runs no B-Mart step: the steps are not asked for, no trailer opens.
        assertNull(BackendServer.store.bmart["u4"])
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == MultiLingualFullVideoActivity::class.java.name })

        home.findViewById<android.view.View>(R.id.navigation_bmart)!!.performClick()
        val bmart = waitUntil { home.shown(BMartFragment::class.java)?.takeIf { it.binding.title.text.isNotEmpty() } }
        assertEquals("trailer", bmart.binding.title.text.toString())
        assertEquals("Step TRAILER", bmart.binding.tickerView.text.toString())

        // The opened tab runs its step: the trailer, whose CTA, once the clip has played, moves the steps on to the chat intro.
        val trailer = nextScreen(home, MultiLingualFullVideoActivity::class.java)
        val cta = waitUntil(trailer) { trailer.getBinding()?.pauseButton?.takeIf { it.isEnabled && it.isShown } }
        assertTrue("the CTA has a size", (cta.parent as android.view.View).height > 0)
        // At the clip's end Watch again shows (its icon and word); it plays the clip again and goes.
        val again = waitUntil(trailer) { shownView(trailer.window.decorView, "Watch again") }
        assertTrue("Watch again has a size", again.width > 0 && again.height > 0)
        tapText(trailer.window.decorView, "Watch again")
        assertTrue(shownView(trailer.window.decorView, "Watch again") == null && trailer.getBinding()!!.playerView.player!!.currentPosition < 500)
        tapText(trailer.window.decorView, "Continue")
        assertEquals("CHAT_INTRO", waitUntil { BackendServer.store.bmart["u4"]?.get("state")?.asString?.takeIf { it == "CHAT_INTRO" } })
        val opened = waitUntil { generateSequence { shadowOf(trailer).nextStartedActivity }.toList().ifEmpty { null } }
        // The chat intro opens: her club's, the beauty club's; its image pages show their titles, one after the other.
        val intro = start(opened, OnBoardingStoryActivity::class.java)
        waitForText(intro.window.decorView, "Learn looks from experts")
        waitForText(intro.window.decorView, "Show your looks")
    }
}

/**
 * B-Mart's store: for a member whose onboarding steps are done, the tab opens the store page; a link to another of its
 * pages opens there, signed in, and a link to another site opens in her browser, with none of her session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.bmartstore"])
class BMartStoreTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theStoreHandsItsSessionToItsOwnPagesOnly() {
        backend.startSignedIn("9000000004")
        // She has been through B-Mart's onboarding: the backend has her steps done.
        BackendServer.store.bmart["u4"] = com.google.gson.JsonObject().apply {
            addProperty("state", "COMPLETED")
            addProperty("bmartContactSaved", true)
        }
        val splash = launch()
        val homeIntent = waitUntil { shadowOf(splash).nextStartedActivity }
        ShadowChoreographer.setPaused(true)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        waitUntil { homeFeed(home)?.takeIf { (it.binding?.recyclerView?.childCount ?: 0) > 0 } }
        home.findViewById<android.view.View>(R.id.navigation_bmart)!!.performClick()
        val bmart = waitUntil { home.shown(BMartFragment::class.java) }
        val page = bmart.binding.webView
        val store = waitUntil { shadowOf(page).lastLoadedUrl?.takeIf { it.isNotEmpty() } }
        val cookies = android.webkit.CookieManager.getInstance()
        shadowOf(home).clearNextStartedActivities()

        // She taps a link to the store's orders: it opens in the page, signed in.
        val orders = android.net.Uri.parse(store).buildUpon().appendPath("orders").build().toString()
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, orders)
        assertEquals(orders, shadowOf(page).lastLoadedUrl)
        assertTrue(cookies.getCookie(orders).orEmpty().contains("authToken="))

        // She taps a link to another site: her browser opens it, and the site has none of her session.
        val other = "https://news.example/beauty-tips"
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, other)
        assertEquals(other, shadowOf(home).nextStartedActivity?.dataString)
        assertNull(cookies.getCookie(other))
    }
}
