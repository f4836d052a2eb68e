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
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.home2.RatingDetailSheet
import com.syvedex.R
import com.syvedex.groups.rowOf
import com.syvedex.groups.shown
import com.syvedex.uikit.views.ui.ABRatingBar
import com.syvedex.workshop.ui.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** My sessions (J14, J16): a member sees her reserved and attended sessions and rates the attended one from its row. */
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

        // The attended row's rating icon opens the rating of that session.
        val row = rowOf(title)
        val icon = row.findViewById<View>(R.id.syvedex_icon)!!
        assertTrue("the attended row offers its rating", icon.isShown)
        icon.performClick()
        // (Started activities are recorded app-wide, the earlier ones too.)
        val rate = generateSequence { shadowOf(sessions).nextStartedActivityForResult }.map { it.intent }
            .firstOrNull { it.component?.className == FeedbackActivity::class.java.name } ?: error("the rating did not open")
        val feedback = start(listOf(rate), FeedbackActivity::class.java)
        val sheet = waitUntil(feedback) { feedback.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        val bar = waitUntil(feedback) { sheet.dialog?.window?.decorView?.let { d -> shown<ABRatingBar>(d).firstOrNull() } }
        // The fourth star, tapped.
        tappable(bar)[3].performClick()
        val submit = (sheet as RatingDetailSheet).childBinding!!.saveButton
        assertTrue(submit.isShown && submit.isEnabled)
        submit.performClick()
        val rating = waitUntil(feedback) { BackendServer.store.feedback["u1/o100a"] }
        assertEquals(4, rating.get("rating").asInt)
    }

    private fun tappable(v: View): List<View> =
        (if (v.hasOnClickListeners()) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tappable(g.getChildAt(it)) } } ?: emptyList())
}
