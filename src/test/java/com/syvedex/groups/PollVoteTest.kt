package com.syvedex.groups

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import org.junit.Rule
import com.syvedex.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** A poll (J23): a member votes in her group's poll and sees its results, in the chat and on the results screen. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.vote"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PollVoteTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberVotesAndSeesTheResults() {
        val group = openGroup(backend, "9000000001")
        val screen = group.window.decorView
        await(group) { shown<RadioButton>(screen).find { it.text == "Chef's knife" } }.performClick()
        await(group) { shown<RadioButton>(screen).find { it.text == "Santoku" } }.performClick() // she changes her mind before voting
        save(group, "poll-picked")
        await(group) { texts(screen).find { it.text == "Vote" } }.performClick()

        // The stand-in has her vote, and the poll shows each option's share and offers its results.
        await(group) { BackendServer.store.pollVotes["p1"]?.get("u1") }.let { assertEquals(listOf("po2"), it) }
        await(group) { texts(screen).find { it.text == "View Results" } }
        assertEquals(2, texts(screen).count { it.text == "50%" })
        save(group, "poll-voted")
        texts(screen).first { it.text == "View Results" }.performClick()
        await(group) { texts(screen).find { it.text == "Asha Rao" } } // the results screen: each option's share and voters
        save(group, "poll-results")
        val list = group.findViewById<RecyclerView>(R.id.poll_result_rv)
        val rows = (0 until list.childCount).map { row -> texts(list.getChildAt(row)).map { it.text.toString() }.toSet() }
        assertEquals(listOf(setOf("Chef's knife", "50%", "Ravi Kumar"), setOf("Santoku", "50%", "Asha Rao")), rows)
    }
}
