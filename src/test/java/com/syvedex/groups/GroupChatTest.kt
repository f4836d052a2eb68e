package com.syvedex.groups

import com.syvedex.Backend
import org.junit.Rule
import android.view.View
import android.widget.EditText
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.groups.ui.GroupDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** The group chat (J21): a member opens her group from HomeActivity's Groups tab, reads its pinned message and sends one with Send. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.chat"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupChatTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun memberReadsAndSendsInHerGroup() {
        backend.startSignedIn("9000000001")
        keepUser(backend.base)
        ShadowChoreographer.setPaused(true) // shimmers animate for ever: frames only as the clock moves

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_groups).performClick()
        val row = await(home) { texts(home.window.decorView).find { it.text == "Knife Skills Basics batch" } }
        save(home, "groups")
        var item: View = row
        while (item.parent !is androidx.recyclerview.widget.RecyclerView) item = item.parent as View
        item.performClick()
        val open = shadowOf(home).nextStartedActivity
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java, open).setup().get()
        // The chat has its group: the pinned message shows, and a member may type.
        await(group) { texts(group.window.decorView).find { it.text == "Welcome! Bring a chef's knife and an onion." } }
        val input = group.findViewById<EditText>(R.id.edittext_group_chat_message)
        assertTrue("a member may type", input.isShown)
        save(group, "chat")

        group.findViewById<View>(R.id.button_group_chat_send).performClick() // nothing typed: nothing sent
        input.setText("I have a santoku, is that fine?")
        group.findViewById<View>(R.id.button_group_chat_send).performClick()
        val messages = BackendServer.store.group("grp_o100a").getAsJsonArray("messages")
        val sent = await(group) { messages.last().asJsonObject.takeIf { it.get("sender").asString == "u1" } }
        assertEquals("I have a santoku, is that fine?", sent.get("message").asString)
        assertEquals(4, messages.size())
        assertTrue("the input is cleared", input.text.isEmpty())
    }
}
