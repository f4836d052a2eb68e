/*
 * Asks the group view model to share a chat item, takes the deep link from its create live data,
 * and opens that link the way the system would. The resolved intent must name HomeActivity. Home
 * is started from it with frames paused, so choreographer callbacks do not run while the test
 * polls for the link's dialog. After "Open group" is clicked, home's started intents are searched
 * for the group detail screen carrying the shared channel.
 */
package com.syvedex.home

import com.syvedex.Backend
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import com.syvedex.screens.waitUntil
import org.junit.Rule
import android.os.Looper
import android.widget.TextView
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.awaitResource
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.groups.viewmodel.GroupViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** A shared chat message's link: the link the backend makes opens, through the launcher, the group it came from. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.share"])
class ShareLinkTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aSharedMessageLinkOpensItsGroup() {
        val app = backend.startSignedIn("9000000001")
        val groups = GlobalContext.get().get<GroupViewModel>()
        // The channel "grp_o100a" set here is the value the last assertion expects back as the
        // channelUrl extra.
        groups.shareMessage(GroupChatResponse.ChatItem(channelUrl = "grp_o100a", _id = "m1"), "u1")
        // Each !! asserts one layer of the response is present, so a missing deeplink fails here
        // rather than when the link is opened.
        val link = awaitResource { groups.deeplinkCreateLiveData.value }.data!!.data!!.deeplink!!

        val started = openLink(app, link)
        assertEquals(HomeActivity::class.java.name, started.first().component?.className)
        ShadowChoreographer.setPaused(true)
        val home = start(started, HomeActivity::class.java)
        waitUntil({ "no popup for the shared link" }) {
            // The wait keeps polling until the latest dialog has a positive button reading "Open
            // group", so an earlier or different dialog does not end it.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.positive_cta)?.takeIf { it.text.toString() == "Open group" }
        }.performClick()
        // Idling the main looper runs the work the click posted, so the group screen's start is
        // recorded before it is looked for.
        shadowOf(Looper.getMainLooper()).idle()

        // generateSequence stops at the first null, so first throws if no started intent names
        // GroupDetailActivity; other intents are consumed and skipped.
        val group = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == GroupDetailActivity::class.java.name }
        assertEquals("grp_o100a", group.getStringExtra("channelUrl"))
    }
}
