package com.syvedex.groups

import com.syvedex.screens.nextScreen
import com.syvedex.screens.photo
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessageParams
import android.os.Looper
import com.syvedex.Backend
import com.syvedex.R
import com.syvedex.groups.ui.LiveChatActivity
import com.syvedex.tokenFor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** A photo in the chat (J21, J26): a member enters her group's live room from its widget and sends a photo she picks from the gallery. */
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
            // The expert's live room and its widget in the group, as her create screen posts them.
            val token = tokenFor(backend.base, "9000000003")
            room = post(token, "sendbird/createChatRoom", JSONObject().put("groupName", "Knife questions")
                .put("data", "{}").put("isPublic", true)).getJSONObject("data").getString("channel_url")
            post(token, "sessiongroup/v1/createMessage", JSONObject().put("channelUrl", "grp_o100a").put("sendbirdChannel", room)
                .put("data", "{\"widgetType\":\"chatroom_message\"}")
                .put("message", JSONObject().put("heading", "Knife questions").put("description", "Ask about knives").put("isNew", true).toString()))
            // She turns it live (its data, as her switch writes it) and greets.
            SendBird.connect("e1") { _, _ -> GroupChannel.getChannel(room) { ch, _ -> ch.join {
                ch.updateChannel(null, null, "{\"chatActive\":\"OPEN\"}") { _, _ -> }
                ch.sendUserMessage(UserMessageParams("Show me your boards")) { _, _ -> } } } }
            shadowOf(Looper.getMainLooper()).idle()
        }
        click(waitUntil(group) { shownTexts(group.window.decorView).find { it.text.toString() == "Enter Chat Room" } })
        val live = nextScreen(group, LiveChatActivity::class.java)
        waitUntil(live) { shownTexts(live.window.decorView).find { it.text.toString() == "Show me your boards" } }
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
        waitUntil(live) { shown<ImageView>(live.window.decorView).find { inList(it) && it.drawable != null && it.width > 100 } }
        saveScreen(live, "chat-photo")
    }

    private fun post(token: String, path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(backend.base + path).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }
}
