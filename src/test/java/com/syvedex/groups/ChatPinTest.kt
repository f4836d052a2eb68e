package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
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

/** Pinning a chat message (J21): the group's expert holds a member's question and picks Pin; the stand-in keeps it pinned and the chat's pinned bar counts it. */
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
    }
}
