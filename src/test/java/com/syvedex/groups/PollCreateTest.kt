/*
 * The expert 9000000003 opens the knife-skills group and picks Poll from the widget sheet. In the
 * CreatePollFragment she fills a question and two options. Send has to stay off with one option
 * and turn on with two. Once sent, the form has to close, an option has to appear in a chat list
 * row, and the stored group grp_o100a's last message has to hold the poll with its question and
 * its options in order.
 */
package com.syvedex.groups

import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.view.View
import android.widget.EditText
import app.groups.ui2.CreatePollFragment
import com.syvedex.Backend
import com.syvedex.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** Polls: from HomeActivity's Groups tab the expert posts a poll from the widget sheet; it shows in the chat and the backend stand-in keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.groups.pollposting"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PollCreateTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theExpertPostsAPoll() {
        val group = openGroup(backend, "9000000003")
        pickWidget(group, "Poll")
        // The first CreatePollFragment whose view is shown, or null while it is still opening.
        val poll = waitUntil(group) { group.supportFragmentManager.fragments.filterIsInstance<CreatePollFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
        // single throws unless exactly one shown EditText sits under question_et.
        val question = shown<EditText>(poll.findViewById(R.id.question_et)).single()
        // all lists the shown views depth first, so after the question is removed, first and
        // second are the next two fields in layout order; fewer than two throws.
        val (first, second) = shown<EditText>(poll) - question
        question.setText("Which board do you chop on?")
        first.setText("Wood")
        // last picks the final Send text in layout order among the form's shown texts.
        val send = shownTexts(poll).last { it.text.toString() == "Send" }
        waitUntil(group) { send.takeIf { !it.isEnabled } } // one option only: Send stays off
        second.setText("Plastic")
        waitUntil(group) { send.takeIf { it.isEnabled } }.performClick()
        saveScreen(group, "poll-create")

        // The form closes, the poll shows in the chat and the stand-in keeps it.
        waitUntil(group) { group.supportFragmentManager.fragments.none { it is CreatePollFragment }.takeIf { it } }
        // inList requires a RecyclerView ancestor, so the text found is the chat's poll row and
        // not a form field.
        waitUntil(group) { shownTexts(group.window.decorView).find { it.text.toString() == "Plastic" && inList(it) } }
        saveScreen(group, "poll-posted")
        // The poll is the stored group's last message and is kept under pollData.
        val posted = BackendServer.store.group("grp_o100a").getAsJsonArray("messages").last().asJsonObject.getAsJsonObject("pollData")
        assertEquals("Which board do you chop on?", posted.get("question").asString)
        assertEquals(listOf("Wood", "Plastic"), posted.getAsJsonArray("options").map { it.asJsonObject.get("title").asString })
    }
}
