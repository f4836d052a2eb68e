package com.syvedex.groups

import com.syvedex.screens.nextScreen
import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.tapText
import com.syvedex.screens.waitUntil
import android.os.SystemClock
import android.view.MotionEvent
import app.groups.ui2.GroupChatFragment
import com.sendbird.android.GroupChannel
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.groups.ui2.CreateChatRoomFragment
import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.groups.ui.LiveChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** Chat rooms: from HomeActivity's Groups tab the expert creates a chat room from the widget sheet, sees its widget in the group and turns the room live; then she turns the group's showcase on from the sheet's Showcase. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.chatroom"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatRoomCreateTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theExpertCreatesARoomAndTurnsItLive() {
        backend.startSignedIn("9000000003")
        keepUser(backend.base)
        BackendServer.store.group("grp_o100a").addProperty("showcaseEnabled", false) // its showcase off, for her to turn on
        ShadowChoreographer.setPaused(true)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_groups)!!.performClick()
        tap(waitUntil(home) { shownView(home.window.decorView, "Knife Skills Basics batch") })
        val group = nextScreen(home, GroupDetailActivity::class.java)
        pickWidget(group, "Chatroom")
        click(waitUntil(group) { shownView(group.window.decorView, "Create new") })
        val create = waitUntil(group) { group.supportFragmentManager.findFragmentByTag("Widget Detail") as? CreateChatRoomFragment }
        waitUntil(group) { create.binding?.firstEditText?.takeIf { it.isShown } }.setText("Knife questions")
        create.binding!!.secondEditText.setText("Ask about knives after the session")
        saveScreen(group, "room-create")
        click(shownTexts(group.window.decorView).last { it.text.toString() == "Send" })

        val messages = BackendServer.store.group("grp_o100a").getAsJsonArray("messages")
        val posted = waitUntil(group) { messages[messages.size() - 1].asJsonObject.takeIf { it.get("data")?.asString?.contains("chatroom_message") == true } }
        val room = posted.get("sendbirdChannel").asString
        assertEquals("Knife questions", BackendServer.store.group(room).get("name").asString)
        // Back from the template screen to the chat, where the room's widget shows.
        val fragments = group.supportFragmentManager
        waitUntil(group) { fragments.findFragmentByTag("Widget Template")?.takeIf { fragments.findFragmentByTag("Widget Detail") == null } }
        group.onBackPressed()
        val widget = waitUntil(group) { shownView(group.window.decorView, "Knife questions") }
        // The widget's bindings, its included reactions row's too, have run: none is left to rebind each frame.
        assertFalse(DataBindingUtil.findBinding<ViewDataBinding>(widget)!!.hasPendingBindings())
        saveScreen(group, "room-widget")
        click(waitUntil(group) { shownView(group.window.decorView, "Read Chats") })
        val live = nextScreen(group, LiveChatActivity::class.java)
        assertEquals(room, live.intent.getStringExtra("channelUrl"))
        waitUntil(live) { shownView(live.window.decorView, "Turn on to make the chat room live") }
        saveScreen(live, "room-closed")

        // She turns the room live: the switch, then the confirmation's Start.
        val chat = live.supportFragmentManager.fragments.filterIsInstance<GroupChatFragment>().single()
        val switch = chat.binding!!.switchToggle
        val at = SystemClock.uptimeMillis()
        switch.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val confirm = waitUntil(live) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        click(shownTexts(confirm).last { it.text.toString() == "Start Chat Room" })
        waitUntil(live) { BackendServer.store.group(room).get("chatEnabled")?.asBoolean?.takeIf { it } }
        var data: String? = null
        waitUntil(live) {
            GroupChannel.getChannel(room) { ch, _ -> data = ch.data }
            data?.takeIf { "OPEN" in it }
        }
        saveScreen(live, "room-live")

        // Back in the group, the room's widget shows it live.
        val again = Robolectric.buildActivity(GroupDetailActivity::class.java, group.intent).setup().get()
        click(waitUntil(again) { shownView(again.window.decorView, "Enter Chat Room") })
        assertEquals(room, shadowOf(again).nextStartedActivity.getStringExtra("channelUrl"))

        // The sheet's Showcase (the group's showcase is off) turns it on, and her note goes to the group.
        pickWidget(again, "Showcase")
        val showcase = waitUntil(again) { again.supportFragmentManager.findFragmentByTag("Showcase Create Fragment")?.view?.takeIf { it.isShown } }
        showcase.findViewById<EditText>(R.id.name_edit_text).setText("Post your diced onion here")
        click(shownTexts(showcase).last { it.text.toString() == "Send" })
        waitUntil(again) { BackendServer.store.group("grp_o100a").get("showcaseEnabled").asBoolean.takeIf { it } }
        waitUntil(again) { messages[messages.size() - 1].asJsonObject.takeIf { it.get("message")?.asString == "Post your diced onion here" } }

        // Her room is among her groups, and its Group details name her.
        val groups = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        groups.findViewById<View>(R.id.navigation_groups)!!.performClick()
        tap(waitUntil(groups) { shownView(groups.window.decorView, "Knife questions") })
        val details = nextScreen(groups, GroupDetailActivity::class.java)
        waitUntil(details) { shownView(details.window.decorView, "Group details") } // once its tabs show
        tapText(details.window.decorView, "Group details")
        waitUntil(details) { shownView(details.window.decorView, "By: Chef Meera Iyer") }
    }
}
