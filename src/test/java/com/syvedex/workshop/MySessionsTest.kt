package com.syvedex.workshop

import com.syvedex.Backend
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.openLink
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.waitUntil
import com.syvedex.workshop.ui.SessionsDetailsNewActivity
import com.syvedex.screens.saveScreen
import android.content.DialogInterface
import com.syvedex.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.syvedex.screens.shownTexts
import java.time.Duration
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.home2.RatingDetailSheet
import com.syvedex.groups.rowOf
import com.syvedex.groups.shown
import com.syvedex.uikit.views.ui.ABRatingBar
import com.syvedex.workshop.ui.FeedbackActivity
import app.listeners.PopupVideoFragment
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** My sessions: a member sees her reserved and attended sessions; the attended row opens its workshop, plays its recording and rates it, with a tag; the reserved one is cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.sessions"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MySessionsTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun reservedAndAttendedSessionsAreListedAndTheAttendedOneIsRated() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        // Asha attended Knife Skills Basics; she has Sourdough at Home reserved too.
        BackendServer.store.booked("u1") += "o200a"
        val sessions = start(openLink(app, "syvedex://sessions"), SessionsDetailsNewActivity::class.java)
        val root = sessions.window.decorView
        waitUntil(sessions) { shownView(root, "Sourdough at Home") }
        saveScreen(sessions, "sessions")
        tapText(root, "Attended", contains = true)
        val title = waitUntil(sessions) { shownView(root, "Knife Skills Basics") }
        val row = rowOf(title)
        fun started(type: Class<*>) = generateSequence { shadowOf(sessions).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name } ?: error("${type.simpleName} did not open")

        // Each of the attended row's buttons does what its word says. The row opens the workshop's page, asking nothing.
        tapText(row, "Knife Skills Basics")
        assertEquals("W100", started(WorkshopDetailActivity::class.java).getStringExtra("itemCode"))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Tutorial recording plays the session's recording.
        tapText(row, "Tutorial recording")
        val recording = waitUntil(sessions) { sessions.supportFragmentManager.fragments.filterIsInstance<PopupVideoFragment>().firstOrNull() }
        waitUntil(sessions) { recording.dialog?.window?.decorView?.let { shownView(it, "Knife Skills Basics") } }
        recording.dismiss()
        // Unlock certificate opens the rating of that session (its certificate comes once it is rated).
        tapText(row, "Unlock certificate")
        // (Started activities are recorded app-wide, the earlier ones too.)
        val rate = started(FeedbackActivity::class.java)
        val feedback = start(listOf(rate), FeedbackActivity::class.java)
        val sheet = waitUntil(feedback) { feedback.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        val bar = waitUntil(feedback) { sheet.dialog?.window?.decorView?.let { d -> shown<ABRatingBar>(d).firstOrNull() } }
        // The fifth star, then at once the fourth: the fourth is her rating.
        tappable(bar)[4].performClick()
        tappable(bar)[3].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the tapped star turns after 200 ms
        // Five stars apart, the first four in the selected colour, the fifth not.
        val stars = tappable(bar).map { it.findViewById<View>(R.id.rating_icon) }
        assertTrue("apart", stars.zipWithNext().all { (a, b) -> onScreen(a).right < onScreen(b).left })
        assertEquals(listOf(true, true, true, true, false), stars.map { colourOf(it) == colourOf(stars[0]) })
        // A tag she taps is selected: its chip's colour, and it goes with the rating.
        tapText(sheet.dialog!!.window!!.decorView, "Expert was great!")
        val tags = shownTexts((sheet as RatingDetailSheet).childBinding!!.serviceTagLayout)
        assertEquals(tags.map { it.text.toString() == "Expert was great!" }, tags.map { colourOf(it) != colourOf(tags.last()) })
        // She adds a comment in the input that asks for one; it goes with the rating.
        shown<EditText>(sheet.dialog!!.window!!.decorView).first { it.isShown && it.hint?.toString() == "Add a comment" }.setText("Loved the claw grip")
        // The input's label, right above it, names it.
        assertEquals("Your comment", shownTexts(sheet.dialog!!.window!!.decorView).let { t -> t[t.indexOfFirst { it is EditText } - 1].text.toString() })
        val submit = sheet.childBinding!!.saveButton
        assertTrue(submit.isShown && submit.isEnabled)
        submit.performClick()
        val rating = waitUntil(feedback) { BackendServer.store.feedback["u1/o100a"] }
        assertEquals(4, rating.get("rating").asInt)
        assertTrue(rating.toString(), rating.getAsJsonArray("options").map { it.asJsonObject.get("text").asString } == listOf("Expert was great!"))
        assertEquals("Loved the claw grip", rating.get("comment").asString)

        // The reserved row's Cancel session asks, then cancels the booking.
        tapText(root, "Reserved", contains = true)
        tapText(rowOf(waitUntil(sessions) { shownView(root, "Sourdough at Home") }), "Cancel session")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(sessions) { ("o200a" !in BackendServer.store.booked("u1")).takeIf { it } }
    }

    /** Where [v] lies on the screen. */
    private fun onScreen(v: View): Rect = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The colour [v] draws near its top middle (clear of a chip's word and round corners). */
    private fun colourOf(v: View): Int =
        Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }.getPixel(v.width / 2, v.height / 8)

    private fun tappable(v: View): List<View> =
        (if (v.hasOnClickListeners()) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tappable(g.getChildAt(it)) } } ?: emptyList())
}
