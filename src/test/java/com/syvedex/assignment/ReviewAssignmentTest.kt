package com.syvedex.assignment

import com.syvedex.Backend
import org.junit.Rule
import android.graphics.PixelFormat
import android.view.View
import android.widget.EditText
import com.syvedex.R
import com.syvedex.HomeActivity
import com.syvedex.assignment.ui.activity.AllAssignmentActivity
import com.syvedex.onboard.launch
import com.syvedex.profile.openAccountEntry
import com.syvedex.screens.waitForText
import com.syvedex.assignment.ui.activity.AssignmentReviewActivity
import com.syvedex.screens.nextScreen
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownView
import com.syvedex.screens.tapText
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The workshop's expert opens the submissions from her account (My assignments, her session), reviews a member's assignment with a rating, and the backend keeps the review. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.assignmentreview"])
class ReviewAssignmentTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theExpertReviewsAnAssignmentWithARating() {
        backend.startSignedIn("9000000003")
        ShadowChoreographer.setPaused(true)

        // From her account: My assignments, and her session's members list, opened over the sessions.
        val home = nextScreen(launch(), HomeActivity::class.java)
        val members = openAccountEntry(home, R.string.my_assignments, AllAssignmentActivity::class.java)
        tapText(members.window.decorView, waitForText(members.window.decorView, "1/1 left to review"))
        waitUntil(members) { visibleTexts(members).takeIf { "Ravi Kumar" in it } }
        // Her session's header: its time, and when its assignment is due.
        val due = java.text.SimpleDateFormat("dd MMMM", java.util.Locale.US).format(BackendServer.store.slot("o100a")!!.get("at").asLong + 7 * 86_400_000L)
        assertEquals(true, "Assignment due by $due" in visibleTexts(members))
        // The list has a surface of its own: the sessions under it don't show through.
        val list = members.supportFragmentManager.findFragmentByTag("Assignment Members List")!!.requireView()
        assertEquals(PixelFormat.OPAQUE, list.background?.opacity)
        tapText(members.window.decorView, "Ravi Kumar")
        val review = nextScreen(members, AssignmentReviewActivity::class.java)
        val submit = waitUntil { review.findViewById<View>(R.id.bottomCta)?.takeIf { it.isShown && it.isEnabled } }
        // Its header tells her in how many days the review is due: the assignment's due date.
        val left = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(BackendServer.store.slot("o100a")!!.get("at").asLong + 7 * 86_400_000L - System.currentTimeMillis())
        waitForText(review.window.decorView, "Review pending in $left days")

        // The first tap opens the form; short answers are refused, then the rating and full answers send it.
        submit.performClick()
        val great = review.findViewById<EditText>(R.id.editLookGreat)
        val better = review.findViewById<EditText>(R.id.editBetter)
        great.setText("Clean cuts")
        better.setText("Keep the julienne even")
        waitUntil({ saveScreen(review, "assignment-review"); visibleTexts(review) }) { visibleTexts(review).takeIf { "Good" in it } }
        tapText(review.window.decorView, "Good")
        check(!submit.isEnabled)
        great.setText("Clean even cubes with a steady claw grip and a sharp knife that kept every piece the same size throughout")
        better.setText("Keep the root on a little longer so the last slices stay as even as the first ones you cut")
        check(submit.isEnabled)
        saveScreen(review, "assignment-review")
        submit.performClick()

        val done = waitUntil { BackendServer.store.seed.getAsJsonArray("assignments").map { it.asJsonObject }
            .first { it.get("occurenceId").asString == "o100a" }.getAsJsonObject("submissions").getAsJsonObject("u2").getAsJsonObject("reviewDetails") }
        assertEquals(done.toString(), true, done.toString().contains("\"Good\"") && done.toString().contains("steady claw grip"))
        // Her confirmation's word stands on the card the code paints dark.
        val popup = waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { shownView(it, "Your feedback has been shared with the member.") != null } }
        assertEquals(R.id.ll_main, (shownView(popup, "Your feedback has been shared with the member.")!!.parent as View).id)
    }
}
