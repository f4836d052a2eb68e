package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.view.View
import android.widget.EditText
import com.syvedex.R
import org.junit.Rule
import com.syvedex.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** The group chat: a member opens her group from HomeActivity's Groups tab, reads its pinned message and sends one with Send. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.chat"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupChatTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun memberReadsAndSendsInHerGroup() {
        val group = openGroup(backend, "9000000001")
        // The chat has its group: the pinned message shows, and a member may type.
        waitUntil(group) { shownView(group.window.decorView, "Welcome! Bring a chef's knife and an onion.") }
        val input = group.findViewById<EditText>(R.id.edittext_group_chat_message)
        assertTrue("a member may type", input.isShown)
        saveScreen(group, "chat")

        group.findViewById<View>(R.id.button_group_chat_send).performClick() // nothing typed: nothing sent
        input.setText("I have a santoku, is that fine?")
        group.findViewById<View>(R.id.button_group_chat_send).performClick()
        val messages = BackendServer.store.group("grp_o100a").getAsJsonArray("messages")
        val sent = waitUntil(group) { messages.last().asJsonObject.takeIf { it.get("sender").asString == "u1" } }
        assertEquals("I have a santoku, is that fine?", sent.get("message").asString)
        assertEquals(4, messages.size())
        assertTrue("the input is cleared", input.text.isEmpty())
        // Her message is drawn in its own row of the chat list, with her name.
        val row = rowOf(waitUntil(group) { shownView(group.window.decorView, "I have a santoku, is that fine?") })
        assertTrue("the row is drawn", row.height > 0 && shownTexts(row).all { it.width > 0 && it.height > 0 })
        saveScreen(group, "chat-sent")
    }
}
