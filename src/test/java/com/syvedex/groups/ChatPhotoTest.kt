package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.postJson
import com.syvedex.screens.nextScreen
import com.syvedex.screens.photo
import com.syvedex.screens.saveScreen
import com.syvedex.screens.waitUntil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.syvedex.Backend
import com.syvedex.R
import com.syvedex.groups.ui.LiveChatActivity
import com.syvedex.tokenFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A photo in the chat: a member enters her group's live room from its widget and sends a photo she picks from the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.chatphoto"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatPhotoTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberSendsAPhotoFromTheGallery() {
        var room = ""
        val group = openGroup(backend, "9000000001") {
            // The expert's live room, her greeting there and its widget in the group, as her create screen posts them.
            room = liveRoom(backend.base, "Show me your boards")
            postJson(backend.base, tokenFor(backend.base, "9000000003"), "sessiongroup/v1/createMessage", JSONObject().put("channelUrl", "grp_o100a").put("sendbirdChannel", room)
                .put("data", "{\"widgetType\":\"chatroom_message\"}")
                .put("message", JSONObject().put("heading", "Knife questions").put("description", "Ask about knives").put("isNew", true).toString()))
        }
        click(waitUntil(group) { shownView(group.window.decorView, "Enter Chat Room") })
        val live = nextScreen(group, LiveChatActivity::class.java)
        waitUntil(live) { shownView(live.window.decorView, "Show me your boards") }
        shadowOf(live.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES) // as she allowed the app her photos
        click(live.findViewById<View>(R.id.galley_button)!!)

        // The system picker opens; she picks a photo of hers.
        val pick = waitUntil(live) { shadowOf(live).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = FileProvider.getUriForFile(live, "com.syvedex.provider", File(photo(live, "board").path!!)) // as the gallery's provider hands it
        shadowOf(live).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        var sent: FileMessage? = null
        waitUntil(live) {
            GroupChannel.getChannel(room) { ch, _ -> sent = ch.lastMessage as? FileMessage }
            sent?.takeIf { it.sender.userId == "u1" }
        }
        assertEquals("image/jpeg", sent!!.type)
        // Her photo shows in the chat as a photo row.
        waitUntil(live) { shown<ImageView>(live.window.decorView).find { inList(it) && it.drawable != null && it.width > 100 && it.height > 100 } }
        saveScreen(live, "chat-photo")
    }
}
