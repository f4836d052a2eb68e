/*
 * Removes u1 from the group's members in the backend store, routes a shared-group link into
 * HomeActivity and answers the offering popup there. The popup's sheet must show the invite and
 * what the group offers before "Join for free" is clicked. The test then waits for u1 in the
 * members array read before the join. After that it drains started intents until one targets
 * GroupDetailActivity for grp_o100a, and checks that the popup's dialog no longer shows.
 */
package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import com.syvedex.screens.start
import com.syvedex.screens.routeLink
import androidx.fragment.app.DialogFragment
import app.home.OfferingGiftFragment
import com.google.gson.JsonPrimitive
import com.syvedex.HomeActivity
import com.syvedex.groups.ui.GroupDetailActivity
import org.junit.Rule
import com.syvedex.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** A group as a gift: a member's shared link brings one outside the group to home, where the offering popup's button adds her and opens the group. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.gift"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftOfferingTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aSharedGroupLinkOffersTheGroupAndJoinsIt() {
        val app = backend.startSignedIn("9000000001")
        keepUser(backend.base)
        val members = BackendServer.store.group("grp_o100a").getAsJsonArray("members")
        // JsonPrimitive compares by value, so remove finds the string u1 in the array.
        members.remove(JsonPrimitive("u1")) // Asha is not in the group; Ravi shares it with her
        // Frames then run only as the clock advances.
        ShadowChoreographer.setPaused(true)

        // The link names the group, the sharing user u2, the message m1 and a MESSAGE_ACQUISITION
        // source.
        val link = "syvedex://sharedFromChatGroup?channelUrl=grp_o100a&userId=u2&messageId=m1&utm_source=MESSAGE_ACQUISITION"
        val home = start(routeLink(app, link), HomeActivity::class.java)
        // as? yields null while the tag is missing or holds another fragment, so the wait lasts
        // until the popup is added.
        val popup = waitUntil(home) { home.supportFragmentManager.findFragmentByTag("Offering Popup") as? OfferingGiftFragment }
        val sheet = popup.requireDialog().window!!.decorView
        waitUntil(home) { shownView(sheet, "Ravi Kumar invites you to Knife Skills Basics batch") }
        assertTrue("what the group offers", shownTexts(sheet).any { it.text.toString() == "Chat with Chef Meera Iyer" })
        saveScreen(sheet, "gift")
        shownTexts(sheet).first { it.text.toString() == "Join for free" }.performClick()

        waitUntil(home) { members.contains(JsonPrimitive("u1")).takeIf { it } }
        // generateSequence pulls started intents until none is left. firstOrNull stops at the
        // first one for GroupDetailActivity, and any intents started before it are consumed.
        val open = waitUntil(home) { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == GroupDetailActivity::class.java.name } }
        assertEquals("grp_o100a", open.getStringExtra("channelUrl"))
        // != true counts both a null dialog and a dialog that is no longer showing as closed.
        assertTrue("the popup closes", (popup as DialogFragment).dialog?.isShowing != true)
    }
}
