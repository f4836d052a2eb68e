/*
 * Puts a text message from sender u2 into the group's messages in the backend store, then opens
 * the group as the expert and deletes it through the long press, popup menu and confirmation
 * dialog. The checks run in order: the id m9 must leave the store, then the text must leave the
 * screen, then the count must be 3, so deleting or keeping any other message also fails the test.
 */
package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.app.AlertDialog
import android.content.DialogInterface
import com.google.gson.JsonParser
import org.junit.Rule
import com.syvedex.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Deleting a chat message: the group's expert holds a member's message, picks Delete and confirms; the message leaves the chat and the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.delete"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatDeleteTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theExpertDeletesAMembersMessage() {
        val spam = "Buy cheap knives at my shop!"
        // A lambda rather than a value, so each call looks the group up again and later checks see
        // the store as it is then.
        val messages = { BackendServer.store.group("grp_o100a").getAsJsonArray("messages") }
        val group = openGroup(backend, "9000000003") {
            // createdAt is 300_000 ms, five minutes, before now, written through the store's iso
            // formatter.
            messages().add(JsonParser.parseString("""{"_id": "m9", "sender": "u2", "type": "TEXT", "message": "$spam",
                "createdAt": "${BackendServer.store.iso(System.currentTimeMillis() - 300_000)}"}""").asJsonObject)
        }
        val text = waitUntil(group) { shownView(group.window.decorView, spam) }
        // The long press goes to the matching TextView inside the message's row, not to the row
        // itself.
        rowOf(text).let { row -> shownTexts(row).first { it.text.toString() == spam }.performLongClick() }
        // takeIf on isShowing keeps the wait going while the latest popup is missing or already
        // dismissed.
        val popup = waitUntil(group) { shadowOf(group.application).latestPopupWindow?.takeIf { it.isShowing } }
        saveScreen(group, "delete-menu")
        // The click goes to the row that rowOf finds around the Delete label.
        waitUntil(group) { shownView(popup.contentView, "Delete") }.let { rowOf(it).performClick() }
        // as? yields null while no dialog or a dialog of another kind is latest, so the wait lasts
        // until the AlertDialog appears.
        val confirm = waitUntil(group) { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil(group) { messages().none { it.asJsonObject.get("_id").asString == "m9" }.takeIf { it } }
        waitUntil(group) { shownTexts(group.window.decorView).none { it.text.toString() == spam }.takeIf { it } }
        assertEquals(3, messages().size())
    }
}
