package com.syvedex.groups

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import com.syvedex.R
import com.syvedex.base.ui.DeeplinkActivity
import com.syvedex.goOnline
import com.syvedex.groups.ui.LiveChatActivity
import com.syvedex.notification.MyFirebaseMessagingService
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.signIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

/** The live chat room (J26): the expert's room gets a message, its push opens the room for a member, who joins it and sends one. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.groups.liveroom"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomPushTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aRoomPushOpensTheLiveRoomWhereAMemberSends() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        // The expert's room, as her create screen asks the backend for it.
        val room = post(base, token(base, "9000000003"), "sendbird/createChatRoom",
            JSONObject().put("groupName", "Knife questions").put("data", "{}").put("isPublic", true))
            .getJSONObject("data").getString("channel_url")
        val greeting = "The room is open, ask away"
        // She turns it live (the room's data, as her switch writes it) and greets.
        SendBird.connect("e1") { _, _ -> GroupChannel.getChannel(room) { ch, _ -> ch.join {
            ch.updateChannel(null, null, "{\"chatActive\":\"OPEN\"}") { _, _ -> }
            ch.sendUserMessage(UserMessageParams(greeting)) { _, _ -> } } } }
        shadowOf(Looper.getMainLooper()).idle()

        signIn(base, "9000000001")
        keepUser(base)
        ShadowChoreographer.setPaused(true)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val payload = JSONObject().put("type", "MESG").put("message", greeting).put("sender", JSONObject().put("name", "Meera"))
            .put("channel", JSONObject().put("channel_url", room).put("name", "Knife questions"))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("sendbird", payload.toString()) }))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager).allNotifications.first { it.flags and android.app.Notification.FLAG_GROUP_SUMMARY == 0 }
        val tap = shadowOf(shown.contentIntent).savedIntent

        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, tap).setup().get()
        val started = generateSequence { shadowOf(deeplink).nextStartedActivity }.toList()
        val open = started.single { it.component?.className == LiveChatActivity::class.java.name }
        assertEquals(room, open.getStringExtra("channelUrl"))
        val live = Robolectric.buildActivity(LiveChatActivity::class.java, open).setup().get()
        await(live) { texts(live.window.decorView).find { it.text.toString() == greeting } }
        save(live, "live-room")

        val input = live.findViewById<EditText>(R.id.edittext_group_chat_message)
        input.setText("Can I hone a santoku on a steel?")
        live.findViewById<View>(R.id.button_group_chat_send).performClick()
        var last: UserMessage? = null
        await(live) {
            GroupChannel.getChannel(room) { ch, _ -> last = ch.lastMessage as? UserMessage }
            last?.takeIf { it.sender.userId == "u1" }
        }
        assertEquals("Can I hone a santoku on a steel?", last!!.message)
    }

    private fun token(base: String, contact: String): String {
        OkHttpClient().newCall(Request.Builder().url(base + "users/requestOtp?contact=$contact").build()).execute().close()
        return post(base, null, "users/verifyOtp", JSONObject().put("contact", contact).put("otp", BackendServer.otpFor(contact)))
            .getJSONObject("data").getString("token")
    }

    private fun post(base: String, token: String?, path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(base + path).post(body.toString().toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** As the OTP screen does on login: the signed-in user's details kept, where the app reads the user's id and type. */
    private fun keepUser(base: String) {
        val prefs = GlobalContext.get().get<OnboardPrefs>()
        val request = Request.Builder().url(base + "users/detail").header("Authorization", "Bearer " + prefs.getString("auth_token", "")).build()
        val data = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").toString() }
        prefs.saveUser(Gson().fromJson(data, VerifyOTPResponse.Data::class.java))
    }

    private fun <T> await(activity: Activity, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find()?.let { return it }
            if (System.currentTimeMillis() > deadline) {
                save(activity, "timeout")
                error("not shown: " + texts(activity.window.decorView).joinToString(" | ") { it.text })
            }
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/groups").mkdirs()
        File("target/groups/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
