package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.net.ConnectivityManager
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import org.junit.Rule
import com.syvedex.Backend
import com.syvedex.goOnline
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/** A poll: a member votes in her group's poll and sees its results, in the chat and on the results screen. */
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
        waitUntil(group) { shown<RadioButton>(screen).find { it.text == "Chef's knife" } }.performClick()
        waitUntil(group) { shown<RadioButton>(screen).find { it.text == "Santoku" } }.performClick() // she changes her mind before voting
        saveScreen(group, "poll-picked")
        waitUntil(group) { shownView(screen, "Vote") }.performClick()

        // The stand-in has her vote, and the poll shows each option's share and offers its results.
        waitUntil(group) { BackendServer.store.pollVotes["p1"]?.get("u1") }.let { assertEquals(listOf("po2"), it) }
        waitUntil(group) { shownView(screen, "View Results") }
        assertEquals(2, shownTexts(screen).count { it.text == "50%" })
        saveScreen(group, "poll-voted")
        // She opens the results offline; back online, her retry shows them.
        val connectivity = group.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shownTexts(screen).first { it.text == "View Results" }.performClick()
        val retry = waitUntil(group) { shownView(screen, "Retry") }
        goOnline(group.application)
        click(retry)
        // The results screen: each option's share and voters, once its list has its rows.
        val list = waitUntil(group) { group.findViewById<RecyclerView>(R.id.poll_result_rv)?.takeIf { shownView(it, "Asha Rao") != null } }
        saveScreen(group, "poll-results")
        val rows = (0 until list.childCount).map { row -> shownTexts(list.getChildAt(row)).map { it.text.toString() }.toSet() }
        assertEquals(listOf(setOf("Chef's knife", "50%", "Ravi Kumar"), setOf("Santoku", "50%", "Asha Rao")), rows)
    }
}
