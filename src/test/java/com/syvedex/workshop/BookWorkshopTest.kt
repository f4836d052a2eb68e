package com.syvedex.workshop

import app.analytics.OnboardPrefs
import app.common.resource.Resource
import com.syvedex.payGold
import com.google.gson.JsonPrimitive
import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.groups.ui.GroupDetailActivity
import android.view.View
import com.syvedex.R
import com.syvedex.groups.rowOf
import com.syvedex.screens.shown
import app.groups.ui2.UserInfoBottomSheet
import org.koin.core.context.GlobalContext
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.nextScreen
import com.syvedex.screens.openLink
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.waitUntil
import com.syvedex.workshop.ui.WorkshopActivity
import com.syvedex.workshop.ui.CourseCriteriaActivity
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
import com.syvedex.screens.tap
import java.text.SimpleDateFormat

/** Workshops: a member lists a course's workshops and opens one, opens it again from the course's page, books the batch she picks in the footer's choose-slot popup and cancels it again, then, with a membership, books another and goes to its batch's chat, whose Group details list its members and cancel that booking; each booking and cancellation reloads the page once. */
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
        val screens = openLink(app, "syvedex://workshop?workshop_type=CULINARY_FOUNDATION&title=Foundation")
        // Home, below the list, asks for her membership first: she has paid for none.
        val home = start(screens, HomeActivity::class.java)
        waitUntil(home) { home.authViewModel.getMembershipInfo().value?.status?.takeIf { it != Resource.Status.LOADING } }
        val list = start(screens, WorkshopActivity::class.java)
        waitUntil(list) { shownView(list.window.decorView, "Knife Skills Basics") }
        saveScreen(list, "workshops")
        assertTrue("a workshop of another course is not listed", scrollTo(list.window.decorView, "Everyday Makeup") == null)
        waitUntil(list) { scrollTo(list.window.decorView, "Sourdough at Home") }
        tapText(list.window.decorView, "Sourdough at Home")
        val opened = nextScreen(list, WorkshopDetailActivity::class.java)
        waitUntil(opened) { shownView(opened.window.decorView, "Choose a slot") }
        opened.finish() // back: she books it from her course's page, whose row opens it too
        val course = start(openLink(app, "syvedex://course?courseType=CULINARY_FOUNDATION&clubType=CULINARY"), CourseCriteriaActivity::class.java)
        waitUntil(course) { shownView(course.window.decorView, "Sourdough at Home")?.takeIf { it.height > 0 } }
        tapText(course.window.decorView, "Sourdough at Home")

        val detail = nextScreen(course, WorkshopDetailActivity::class.java)
        val root = detail.window.decorView
        // The overview's cards and the details' cards, each once.
        waitUntil(detail) { shownView(root, "Choose a slot") }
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
        // Two batches are open: the footer's CTA offers them in the choose-slot popup, whose Book waits for her pick.
        fun chooseSlot(occ: String) {
            tapText(root, "Choose a slot")
            val choose = waitUntil(detail) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
            val book = waitUntil(detail) { shownView(choose, "Book") }
            assertFalse(book.isEnabled)
            val row = SimpleDateFormat("EEE, dd MMMM\nhh:mm a").format(BackendServer.store.slot(occ)!!.get("at").asLong)
            assertTrue(waitUntil(detail) { shownView(choose, row) }.height > 0)
            tapText(choose, row)
            saveScreen(choose, "choose-slot")
            tap(book)
        }

        chooseSlot("o200b")
        waitUntil(detail) { ("o200b" in booked).takeIf { it } }
        // With no membership, the booking popup names the workshop the course row's link opened.
        val named = waitUntil(detail) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitForText(named.window!!.decorView, "Congratulations! Your slot for Sourdough at Home class is booked.")
        named.cancel() // back, as she closes it
        waitUntil(detail) { shownView(root, "Cancel booking") }
        reloadedOnce()
        tapText(root, "Cancel booking")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(detail) { ("o200b" !in booked).takeIf { it } }
        waitUntil(detail) { shownView(root, "Choose a slot") }
        reloadedOnce()

        // Her Gold membership, paid (the gateway stand-in answers unpaid; only a test pays); Home, opened again, asks
        // for it and keeps it, where the booking's popup reads it.
        payGold()
        start(screens, HomeActivity::class.java)
        waitUntil { GlobalContext.get().get<OnboardPrefs>().getMemberDataObj()?.data?.isActive?.takeIf { it } }
        chooseSlot("o200a")
        waitUntil(detail) { ("o200a" in booked).takeIf { it } }
        // A member's booking popup takes her to her batch's group: its chat, with her among its members.
        val popup = waitUntil(detail) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
        val goToChat = waitUntil(detail) { shownView(popup, "Go to chat") }
        assertTrue(goToChat.width > 0 && goToChat.height > 0)
        saveScreen(popup, "booked")
        tapText(popup, "Go to chat")
        val group = nextScreen(detail, GroupDetailActivity::class.java)
        waitUntil(group) { shownView(group.window.decorView, "Welcome! Feed your starter the night before.") }
        waitForText(group.window.decorView, "Sourdough at Home batch")
        saveScreen(group, "batch-chat")
        assertTrue(JsonPrimitive("u1") in BackendServer.store.group("grp_o200a").getAsJsonArray("members"))
        // Its Group details list the batch's members by name; a row opens that member's sheet.
        tapText(group.window.decorView, "Group details")
        // The pager slides to it only as the screen is drawn (frames are paused): saveScreen draws it on each look.
        val members = group.findViewById<View>(R.id.member_rv)
        val meera = waitUntil(group) { saveScreen(group, "batch-group-details"); shownView(members, "Chef Meera Iyer")
            ?.takeIf { it.height > 0 && IntArray(2).apply(it::getLocationInWindow)[0] == 0 } }
        assertTrue(shownView(members, "Asha Rao")!!.height > 0)
        tap(rowOf(meera))
        val sheet = waitUntil(group) { group.shown(UserInfoBottomSheet::class.java) }
        waitForText(sheet.requireDialog().window!!.decorView, "Chef Meera Iyer")
        sheet.dismiss()
        // Her booking can still be cancelled: Cancel session cancels it and leaves Group details.
        val cancel = waitUntil(group) { shownView(group.window.decorView, "Cancel session") }
        assertTrue(cancel.width > 0 && cancel.height > 0)
        tap(cancel)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(group) { ("o200a" !in booked).takeIf { it } }
        waitUntil(group) { group.isFinishing.takeIf { it } }
    }
}
