package com.syvedex.groups

import com.syvedex.screens.described
import com.syvedex.screens.nextScreen
import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.syvedex.postJson
import com.syvedex.tokenFor
import org.json.JSONObject
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import org.junit.Rule
import com.syvedex.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** Reacting to and sharing a chat message: a member double-taps the expert's message (a heart), shares it, and the shared link opens the group; the heart's chip lists who reacted, and another reactor's row opens his info. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.share"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatShareTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberReactsToAMessageAndSharesIt() {
        // Ravi had given the message his heart.
        val group = openGroup(backend, "9000000001") { postJson(backend.base, tokenFor(backend.base, "9000000002"),
            "sessionGroup/updateChatReaction", JSONObject().put("messageId", "m1").put("emoji", "HEART")) }
        val welcome = "Welcome! Bring a chef's knife and an onion."
        // She scrolls up the chat to the expert's first message.
        val chat = rowOf(waitUntil(group) { shownView(group.window.decorView, "Knife safety quiz") }).parent as RecyclerView
        chat.scrollToPosition(chat.adapter!!.itemCount - 1)
        val row = rowOf(waitUntil(group) { shownTexts(group.window.decorView).find { it.text.toString() == welcome && inList(it) } })
        val message = shownTexts(row).first { it.text.toString() == welcome }
        message.performClick(); message.performClick() // a double tap: a heart
        val m1 = BackendServer.store.message("m1").second
        waitUntil(group) { m1.getAsJsonObject("reactions")?.getAsJsonArray("HEART")?.takeIf { it.contains(JsonPrimitive("u1")) } }
        // The heart shows under the message: a chip with the heart and Ravi's and her avatars, in a row.
        val chip = waitUntil(group) { shownTexts(group.window.decorView).find { it.text.toString() == welcome && inList(it) }
            ?.let { rowOf(it).findViewById<View>(R.id.reactions_holder) }?.takeIf { it.findViewById<View>(R.id.user_image_2).isShown } }
        val (heart, ravi, asha) = listOf(R.id.reaction, R.id.user_image_1, R.id.user_image_2).map { chip.findViewById<View>(it) }
        assertTrue("the chip's heart and avatars are drawn", listOf(heart, ravi, asha).all { it.isShown && it.width > 0 && it.height > 0 })
        assertTrue("side by side", heart.right <= ravi.left && ravi.right <= asha.left && heart.top < ravi.bottom)
        saveScreen(group, "reacted")

        // The message's share button shows (its art and description, a size) and shares it.
        described(rowOf(shownTexts(group.window.decorView).first { it.text.toString() == welcome && inList(it) }), "Share").performClick()
        val chooser = waitUntil(group) { shadowOf(group).nextStartedActivity }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("\"$welcome\""))
        val link = Regex("https?://\\S+").find(text)!!.value

        // The link, opened from the launcher: home offers the group, and its button opens it.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(group.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, view).setup().get()
        val home = nextScreen(splash, HomeActivity::class.java)
        waitUntil(home) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.positive_cta)?.takeIf { it.text.toString() == "Open group" } }
            .performClick()
        val open = waitUntil(home) { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == GroupDetailActivity::class.java.name } }
        assertEquals("grp_o100a", open.getStringExtra("channelUrl"))

        // The chip lists who reacted; Ravi's row opens his info.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's next tap comes later than the debounce
        rowOf(shownTexts(group.window.decorView).first { it.text.toString() == welcome && inList(it) }).findViewById<View>(R.id.reactions_holder).performClick()
        val reactions = waitUntil(group) { (group.supportFragmentManager.findFragmentByTag("Reactions") as? DialogFragment)?.dialog?.window?.decorView }
        tap(waitUntil(group) { shownView(reactions, "Ravi Kumar") })
        val info = waitUntil(group) { (group.supportFragmentManager.findFragmentByTag("User Info Sheet") as? DialogFragment)?.dialog?.window?.decorView
            ?.takeIf { shownView(it, "Workshops attended:") != null } }
        assertTrue("his info: his name and his details", shownView(info, "Ravi Kumar") != null && shownView(info, "CULINARY") != null)
    }
}
