/*
 * The expert 9000000003, signed in with her details kept, opens LiveChatActivity straight on the
 * room that liveRoom made live. The test waits for GroupChatFragment's switch to show checked,
 * touches it and confirms the warning dialog. It then checks both ends of the close: the backend's
 * stored group turns chatEnabled false, and the chat channel's data turns chatActive CLOSED.
 */
package com.syvedex.groups

import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.sendbird.android.GroupChannel
import com.syvedex.Backend
import com.syvedex.R
import com.syvedex.groups.ui.LiveChatActivity
import com.syvedex.screens.shown
import app.groups.ui2.GroupChatFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The live chat room's switch: the expert ends her live room with its switch, past the confirm dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.liveswitch"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomSwitchTest {
    @get:Rule val backend = Backend()

    @Test
    fun theExpertEndsHerLiveRoomWithItsSwitch() {
        val app = backend.startSignedIn("9000000003")
        keepUser(backend.base)
        val room = liveRoom(backend.base) // her room, live, as her create screen and switch leave it
        ShadowChoreographer.setPaused(true)

        val live = Robolectric.buildActivity(LiveChatActivity::class.java,
            Intent(app, LiveChatActivity::class.java).putExtra("channelUrl", room)).setup().get()
        // Checked because liveRoom set the channel's data to chatActive OPEN; the block gives null
        // until the switch is both shown and on.
        val switch = waitUntil(live) { live.shown(GroupChatFragment::class.java)?.binding?.switchToggle?.takeIf { it.isShown && it.isChecked } }
        val now = SystemClock.uptimeMillis()
        // Only a down event is sent, at (5, 5) in the switch's own coordinates, with no
        // performClick; the dialog that follows shows the switch acts on it.
        switch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Null until a dialog is open and showing.
        val dialog = waitUntil(live) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(shownTexts(dialog.window!!.decorView).any { it.text.startsWith("Members will not be able to send messages") })
        // positive_cta is the dialog's confirming button; without it the room stays open.
        dialog.findViewById<View>(R.id.positive_cta).performClick()

        // The store keys this group by the room's channel URL; chatEnabled reads as null while
        // absent and true while open.
        waitUntil(live) { BackendServer.store.group(room).get("chatEnabled")?.asBoolean?.takeIf { !it } }
        var data: String? = null
        waitUntil(live) {
            GroupChannel.getChannel(room) { ch, _ -> data = ch.data }
            // Retries fetching the channel until its data string mentions CLOSED.
            data?.takeIf { "CLOSED" in it }
        }
        // Parsed as JSON, so the value must sit under chatActive itself and not merely appear
        // somewhere in the string.
        assertEquals("CLOSED", JSONObject(data!!).getString("chatActive"))
    }
}
