package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import com.syvedex.screens.tapText
import com.syvedex.screens.shown
import android.view.View
import app.groups.ui2.PinnedMessagesFragment
import com.google.gson.JsonParser
import com.syvedex.Backend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** Pinning a chat message: the group's expert holds a member's question and picks Pin; the stand-in keeps it pinned, the chat's pinned bar counts it and Group details' Pinned messages lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.pin"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatPinTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theExpertPinsAMembersQuestion() {
        val question = "Can I bring a paring knife too?"
        val m9 = JsonParser.parseString("""{"_id": "m9", "sender": "u2", "type": "TEXT", "message": "$question"}""").asJsonObject
        val group = openGroup(backend, "9000000003") {
            m9.addProperty("createdAt", BackendServer.store.iso(System.currentTimeMillis() - 300_000))
            BackendServer.store.group("grp_o100a").getAsJsonArray("messages").add(m9)
        }
        waitUntil(group) { shownView(group.window.decorView, "1 pinned message") }
        val text = waitUntil(group) { shownView(group.window.decorView, question) }
        shownTexts(rowOf(text)).first { it.text.toString() == question }.performLongClick()
        val popup = waitUntil(group) { shadowOf(group.application).latestPopupWindow?.takeIf { it.isShowing } }
        waitUntil(group) { shownView(popup.contentView, "Pin") }.let { rowOf(it).performClick() }

        waitUntil(group) { m9.get("pinned")?.asBoolean?.takeIf { it } }
        waitUntil(group) { shownView(group.window.decorView, "2 pinned messages") }
        saveScreen(group, "pinned")
        // Group details shows the member count under its word, and its Pinned messages row lists them.
        tapText(group.window.decorView, "Group details")
        // The pager slides to it as it draws.
        waitUntil(group) { saveScreen(group, "group-details"); shownView(group.window.decorView, "Members")?.takeIf { IntArray(2).apply(it::getLocationInWindow)[0] == 0 } }
        check(shownView(group.window.decorView, "Pinned messages")!!.let { (it.parent as View).height > 0 })
        tapText(group.window.decorView, "Pinned messages")
        waitUntil(group) { group.shown(PinnedMessagesFragment::class.java)?.view?.let { shownView(it, question) } }
    }
}
