/*
 * Opens the group as the expert, fills the exam form's name and description and sends it, then
 * reads the posted exam back from the backend store. The newest group message with an examId other
 * than x1 marks the post. Its id then looks up the exam as u1 sees it, and the test checks the
 * title pair, the question count, the attempt status and an end time later than now.
 */
package com.syvedex.groups

import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.widget.EditText
import com.syvedex.Backend
import com.syvedex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** Exams: from HomeActivity's Groups tab the expert posts an exam from the widget sheet; the backend stand-in keeps it with its questions and an end time ahead. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.groups.examposting"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExamCreateTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theExpertPostsAnExamMembersCanTake() {
        val group = openGroup(backend, "9000000003")
        pickWidget(group, "Exam")
        waitUntil(group) { group.findViewById<EditText>(R.id.name_edit_text)?.takeIf { it.isShown } }.setText("Knife care")
        group.findViewById<EditText>(R.id.description_edit_text).setText("Knife care check")
        saveScreen(group, "exam-create")
        click(shownTexts(group.window.decorView).last { it.text.toString() == "Send" })

        val messages = BackendServer.store.group("grp_o100a").getAsJsonArray("messages")
        // Only the last message is read, and x1 is excluded, so the wait ends only when an exam
        // with a different id is newest.
        val posted = waitUntil(group) { messages.last().asJsonObject.takeIf { it.has("examId") && it.get("examId").asString != "x1" } }
        val exam = BackendServer.store.examView(posted.get("examId").asString, "u1")
        // Compared as sets, so the check holds whichever of title and subTitle carries which
        // entered text.
        assertEquals(setOf("Knife care", "Knife care check"), setOf(exam.get("title").asString, exam.get("subTitle").asString))
        assertEquals(2, exam.get("questionsCount").asInt)
        assertEquals("PENDING", exam.get("attemptStatus").asString)
        // Parses endTime as UTC with milliseconds; a string in another form makes parse throw
        // rather than fail the assertion.
        val end = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .parse(exam.get("endTime").asString)!!.time
        assertTrue("the exam is still open", end > System.currentTimeMillis())
    }
}
