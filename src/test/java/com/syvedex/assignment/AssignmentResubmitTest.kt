package com.syvedex.assignment

import android.view.View
import android.widget.EditText
import com.syvedex.Backend
import com.syvedex.R
import com.syvedex.assignment.ui.activity.AssignmentExpertMembersActivity
import com.syvedex.assignment.ui.activity.AssignmentReviewActivity
import com.syvedex.screens.openLink
import com.syvedex.screens.nextScreen
import com.syvedex.screens.saveScreen
import com.syvedex.screens.start
import com.syvedex.screens.tap
import com.syvedex.screens.tapText
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitForText
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The expert rates a member's assignment "Average", confirms she wants it done again, picks the reason, and the member is asked to resubmit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.resubmit"])
class AssignmentResubmitTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun anAverageRatingAsksTheMemberToResubmit() {
        val app = backend.startSignedIn("9000000003")
        ShadowChoreographer.setPaused(true)

        val members = start(openLink(app, "syvedex://reviewAssignment?occurenceId=o100a"), AssignmentExpertMembersActivity::class.java)
        waitForText(members.window.decorView, "Ravi Kumar")
        tapText(members.window.decorView, "Ravi Kumar")
        val review = nextScreen(members, AssignmentReviewActivity::class.java)
        // waitUntil yields the call to action only once it is shown and enabled. The same view is
        // clicked here to open the form and tapped again later to send it.
        val submit = waitUntil { review.findViewById<View>(R.id.bottomCta)?.takeIf { it.isShown && it.isEnabled } }
        submit.performClick()
        // Both answers are long on purpose: ReviewAssignmentTest shows that short answers keep the
        // call to action disabled.
        review.findViewById<EditText>(R.id.editLookGreat).setText("Clean even cubes with a steady claw grip and a sharp knife that kept most pieces the same size")
        review.findViewById<EditText>(R.id.editBetter).setText("The photo is too dark to judge the last slices, so take it again in daylight with the board in full view")
        waitForText(review.window.decorView, "Average")
        tapText(review.window.decorView, "Average")
        tap(submit)

        // "Average" first asks to confirm; then the reason.
        val confirm = waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        saveScreen(confirm.window!!.decorView, "assignment-average-confirm")
        waitForText(confirm.window!!.decorView, "Rate it Average?")
        tapText(confirm.window!!.decorView, "Ask to resubmit")
        // The identity check skips the confirmation dialog in case it is still the latest one, so
        // only a newly shown dialog counts as the reason picker.
        val reasons = waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it !== confirm && it.isShowing } }
        waitForText(reasons.window!!.decorView, "Photo unclear")
        saveScreen(reasons.window!!.decorView, "assignment-average-reason")
        tapText(reasons.window!!.decorView, "Photo unclear")
        tap(reasons.findViewById(R.id.bottomCta))
        // This is checked right after the tap with no wait, so the dialog has to close within the
        // click itself.
        assertFalse("the reason dialog closes once sent, so it cannot be sent twice", reasons.isShowing)

        val sub = BackendServer.store.seed.getAsJsonArray("assignments").map { it.asJsonObject }
            .first { it.get("occurenceId").asString == "o100a" }.getAsJsonObject("submissions").getAsJsonObject("u2")
        // This polls the submission object read above, so it passes only if the resubmit entry
        // appears on that same object.
        val resubmit = waitUntil { sub.getAsJsonObject("resubmit") }
        // Pairing the reason's name with the show flag lets one assertion report both values.
        assertEquals("Photo unclear" to true, resubmit.getAsJsonObject("reason").get("name").asString to resubmit.get("show").asBoolean)
        // The first lambda supplies the texts to report if the wait times out. The second waits
        // for any shown dialog text that mentions "asked to resubmit".
        waitUntil({ visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView) }) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { visibleTexts(it) }?.takeIf { t -> t.any { "asked to resubmit" in it } } }
    }
}
