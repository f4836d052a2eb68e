/*
 * Opens the group as a member, starts its exam, answers its two questions page by page and submits
 * through the confirmation dialog. After submitting, a wait reads all shown texts at once, so "You
 * scored: 2/2" must be present and "Resume Exam" absent at the same moment. After that, no
 * ExamMcqFragment may remain and the passed line must show.
 */
package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.os.Looper
import com.syvedex.Backend
import app.groups.ui2.ExamMcqFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Exams: from HomeActivity's Groups tab a member takes the group's exam, submits it and reads her score on its row. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.groups.examtaking"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExamTakeTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberTakesTheExamAndSeesHerScore() {
        val group = openGroup(backend, "9000000001")
        // Advances the main looper by one second of fake time, running work posted within that
        // span before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(waitUntil(group) { shownView(group.window.decorView, "Take Exam") })
        waitUntil(group) { shownView(group.window.decorView, "Which way do you cut?") }
        // Each answer is tapped only after its question text shows, so a tap cannot land on the
        // previous page's options.
        tap(waitUntil(group) { shownView(group.window.decorView, "Away from your hand") })
        click(waitUntil(group) { shownView(group.window.decorView, "Next") })
        waitUntil(group) { shownView(group.window.decorView, "A dull knife is...") }
        tap(waitUntil(group) { shownView(group.window.decorView, "More dangerous") })
        saveScreen(group, "exam-last")
        click(waitUntil(group) { shownView(group.window.decorView, "Submit") })
        val confirm = waitUntil(group) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // last picks the final shown text reading Submit in the dialog, in case more than one
        // carries it.
        click(shownTexts(confirm).last { it.text.toString() == "Submit" })
        // The exam screen closes; the exam's row in the chat shows her score.
        waitUntil(group) { shownTexts(group.window.decorView).map { it.text.toString() }.takeIf { "You scored: 2/2" in it && "Resume Exam" !in it } }
        // Checked once the score shows, so the exam fragment must already be removed by then.
        assertTrue(group.supportFragmentManager.fragments.none { it is ExamMcqFragment })
        assertTrue(shownTexts(group.window.decorView).any { it.text.toString() == "Knife safety quiz passed!" })
        saveScreen(group, "exam-score")
    }
}
