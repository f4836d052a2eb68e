package com.syvedex.workshop

import com.syvedex.Backend
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.saveScreen
import com.syvedex.screens.visibleTexts
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.home2.WorkshopDetailFragment
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendServer

/** Workshops (J11, J12): a member lists a course's workshops, opens one, books its slot from the footer and cancels it again. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.book"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookWorkshopTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aWorkshopOfTheListIsBookedFromItsFooterAndCancelled() {
        backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        val list = openLink("syvedex://workshop?workshop_type=CULINARY_FOUNDATION&title=Foundation")
        waitFor("the course's workshops") { shownView(list.window.decorView, "Knife Skills Basics") }
        saveScreen(list, "workshops")
        assertTrue("a workshop of another course is not listed", scrollTo(list.window.decorView, "Everyday Makeup") == null)
        waitFor("the course's other workshop") { scrollTo(list.window.decorView, "Sourdough at Home") }
        tap(list.window.decorView, "Sourdough at Home")

        val detail = follow(shadowOf(list.application).nextStartedActivity) as FragmentActivity
        assertTrue(detail is WorkshopDetailActivity)
        val root = detail.window.decorView
        // The overview's cards and the details' cards, each once.
        waitFor("the workshop's footer") { shownView(root, "Book this slot") }
        assertEquals(1, visibleTexts(root).count { it == "About" })
        // The details' cards come after the overview's: scrolled down to, as a member does.
        val cards = detail.supportFragmentManager.fragments.filterIsInstance<WorkshopDetailFragment>().single().binding!!.listView
        waitFor("the workshop's details") {
            cards.scrollToPosition(cards.adapter!!.itemCount - 1)
            shownView(root, "With Chef Meera Iyer")
        }
        saveScreen(detail, "workshop")
        val booked = BackendServer.store.booked("u1")
        assertFalse("o200a" in booked)

        tap(root, "Book this slot")
        waitFor("the booking") { ("o200a" in booked).takeIf { it } }
        waitFor("the booked footer") { shownView(root, "Cancel booking") }

        tap(root, "Cancel booking")
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the cancellation") { ("o200a" !in booked).takeIf { it } }
        waitFor("the open footer again") { shownView(root, "Book this slot") }
    }
}
