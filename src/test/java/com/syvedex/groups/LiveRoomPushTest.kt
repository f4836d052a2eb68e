/*
 * The expert's live room is made with a greeting by liveRoom, then member 9000000001 is signed in
 * and her details kept before two pushes, shaped as chat pushes, go to MyFirebaseMessagingService:
 * one for the room and one for another room. The test takes the room's own notification, replays
 * its tap intent through DeeplinkActivity and expects that to start exactly one LiveChatActivity
 * on the room's channel URL. That activity, built from the same intent, must show the greeting and
 * the room's name. Her message sent there must then be the channel's last message, from u1.
 */
package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.waitUntil
import com.syvedex.Backend
import org.junit.Rule
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage
import com.syvedex.R
import com.syvedex.base.ui.DeeplinkActivity
import com.syvedex.groups.ui.LiveChatActivity
import com.syvedex.notification.MyFirebaseMessagingService
import com.syvedex.signIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The live chat room: the expert's room gets a message, its push opens the room for a member, who joins it and sends one. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.liveroom"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomPushTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aRoomPushOpensTheLiveRoomWhereAMemberSends() {
        val app = backend.start()
        val base = backend.base
        val greeting = "The room is open, ask away"
        val room = liveRoom(base, greeting) // the expert's room, live, and her greeting there

        signIn(base, "9000000001")
        // keepUser reads auth_token from OnboardPrefs, so it has to come after signIn.
        keepUser(base)
        // Frames come only as the clock moves, so endless animations do not keep the main looper
        // busy.
        ShadowChoreographer.setPaused(true)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The push carries its chat message as JSON under the data key sendbird: type MESG, the
        // sender's name, and the channel's URL and name.
        val payload = JSONObject().put("type", "MESG").put("message", greeting).put("sender", JSONObject().put("name", "Meera"))
            .put("channel", JSONObject().put("channel_url", room).put("name", "Knife questions"))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("sendbird", payload.toString()) }))
        // The same payload with only its channel changed, so the manager ends up holding more than
        // one notification to choose from.
        payload.put("channel", JSONObject().put("channel_url", "another_room").put("name", "Bread questions")) // then one from another room
        // Moves the clock on 5 ms, so the second push does not arrive at the same instant as the
        // first.
        android.os.SystemClock.sleep(5)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("sendbird", payload.toString()) }))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // A group summary has the FLAG_GROUP_SUMMARY bit set and is skipped; first throws if no
        // other notification has this room's title.
        val shown = shadowOf(manager).allNotifications.first { it.flags and android.app.Notification.FLAG_GROUP_SUMMARY == 0 && shadowOf(it).contentTitle == "Knife questions" }
        // The intent that a tap on the notification would fire.
        val tap = shadowOf(shown.contentIntent).savedIntent

        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, tap).setup().get()
        // Drains every activity the deeplink started, stopping at the first null.
        val started = generateSequence { shadowOf(deeplink).nextStartedActivity }.toList()
        // single fails on zero or on two LiveChatActivity starts.
        val open = started.single { it.component?.className == LiveChatActivity::class.java.name }
        assertEquals(room, open.getStringExtra("channelUrl"))
        val live = Robolectric.buildActivity(LiveChatActivity::class.java, open).setup().get()
        waitUntil(live) { shownView(live.window.decorView, greeting) }
        waitUntil(live) { shownView(live.window.decorView, "Knife questions") } // its header names the room
        saveScreen(live, "live-room")

        val input = live.findViewById<EditText>(R.id.edittext_group_chat_message)
        input.setText("Can I hone a santoku on a steel?")
        live.findViewById<View>(R.id.button_group_chat_send).performClick()
        // Set from inside the getChannel callback, so it may only be seen on a later try of the
        // wait.
        var last: UserMessage? = null
        waitUntil(live) {
            GroupChannel.getChannel(room) { ch, _ -> last = ch.lastMessage as? UserMessage }
            // Until her message lands, the last message is the greeting, from e1, so the block
            // gives null.
            last?.takeIf { it.sender.userId == "u1" }
        }
        assertEquals("Can I hone a santoku on a steel?", last!!.message)
    }
}
