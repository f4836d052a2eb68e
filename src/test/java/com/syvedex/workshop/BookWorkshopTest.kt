package com.syvedex.workshop

import com.syvedex.Backend
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.nextScreen
import com.syvedex.screens.openLink
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.waitUntil
import com.syvedex.workshop.ui.WorkshopActivity
import com.syvedex.screens.saveScreen
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitForText
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import app.home2.WorkshopDetailFragment
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendServer

/** Workshops (J11, J12): a member lists a course's workshops, opens one, books its slot from the footer and cancels it again; each reloads the page once. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.book"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookWorkshopTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aWorkshopOfTheListIsBookedFromItsFooterAndCancelled() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        val list = start(openLink(app, "syvedex://workshop?workshop_type=CULINARY_FOUNDATION&title=Foundation"), WorkshopActivity::class.java)
        waitUntil(list) { shownView(list.window.decorView, "Knife Skills Basics") }
        saveScreen(list, "workshops")
        assertTrue("a workshop of another course is not listed", scrollTo(list.window.decorView, "Everyday Makeup") == null)
        waitUntil(list) { scrollTo(list.window.decorView, "Sourdough at Home") }
        tapText(list.window.decorView, "Sourdough at Home")

        val detail = nextScreen(list, WorkshopDetailActivity::class.java)
        val root = detail.window.decorView
        // The overview's cards and the details' cards, each once.
        waitUntil(detail) { shownView(root, "Book this slot") }
        assertEquals(1, visibleTexts(root).count { it == "About" })
        // The details' cards come after the overview's: scrolled down to, as a member does.
        val cards = detail.supportFragmentManager.fragments.filterIsInstance<WorkshopDetailFragment>().single().binding!!.listView
        waitUntil(detail) {
            cards.scrollToPosition(cards.adapter!!.itemCount - 1)
            shownView(root, "With Chef Meera Iyer")
        }
        saveScreen(detail, "workshop")
        val booked = BackendServer.store.booked("u1")
        assertFalse("o200a" in booked)
        // After a booking or a cancellation the page is fetched again once: the same cards, the expert row once.
        val shownCards = cards.adapter!!.itemCount
        fun reloadedOnce() {
            val settled = System.currentTimeMillis() + 1_500
            waitUntil(detail) { (System.currentTimeMillis() > settled).takeIf { it } }
            assertEquals(shownCards, cards.adapter!!.itemCount)
            cards.scrollToPosition(shownCards - 1)
            waitUntil(detail) { shownView(root, "With Chef Meera Iyer") }
            assertEquals(1, visibleTexts(root).count { it == "With Chef Meera Iyer" })
        }

        tapText(root, "Book this slot")
        waitUntil(detail) { ("o200a" in booked).takeIf { it } }
        // The booking popup names the workshop the card's link opened.
        val popup = waitUntil(detail) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitForText(popup.window!!.decorView, "Congratulations! Your slot for Sourdough at Home class is booked.")
        popup.cancel() // back, as she closes it
        waitUntil(detail) { shownView(root, "Cancel booking") }
        reloadedOnce()

        tapText(root, "Cancel booking")
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(detail) { ("o200a" !in booked).takeIf { it } }
        waitUntil(detail) { shownView(root, "Book this slot") }
        reloadedOnce()
    }
}
