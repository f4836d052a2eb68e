package com.syvedex.feed

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.shown
import android.view.View
import app.feed2.FeaturedFragment
import app.feed2.UserInfoBottomSheet
import app.groups.viewholder.ShowcaseItemViewHolder
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.screens.saveScreen
import com.syvedex.screens.tap
import com.syvedex.screens.tapText
import com.syvedex.screens.waitForText
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** J30: a member opens the feed tab from home, is offered My Showcases (her membership is stored), likes a featured showcase and opens its poster's sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.feed"])
class CommunityFeedTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberOpensTheFeedAndLikesAShowcase() {
        backend.startSignedIn("9000000001")
        // Frames only as the clock moves: the feed's shimmer animates for ever.
        ShadowChoreographer.setPaused(true)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_feed).performClick()
        waitUntil { visibleTexts(home).takeIf { "My Showcases" in it } }

        val featured = waitUntil { home.shown(FeaturedFragment::class.java) }
        val list = featured.binding.recyclerView
        val post = waitUntil({ saveScreen(home, "community-feed"); "${list.childCount} rows, ${list.adapter?.itemCount} items, ${list.width}x${list.height}: ${visibleTexts(home)}" }) { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ShowcaseItemViewHolder>().firstOrNull() }
        assertEquals("Ravi Kumar", post.binding.nameLabel.text.toString())
        saveScreen(home, "community-feed")
        // The like, found by its description, is there to tap.
        val like = ArrayList<View>().also { post.itemView.findViewsWithText(it, "Like", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue(like.width > 0 && like.height > 0)
        tap(like)
        waitUntil { BackendServer.store.showcases.firstOrNull { sc -> sc.getAsJsonArray("reactions")
            .any { it.asJsonObject.get("memberId").asString == "u1" } } }

        // The poster's name opens her sheet.
        tapText(list, "Ravi Kumar")
        val sheet = waitUntil { home.shown(UserInfoBottomSheet::class.java) }
        waitForText(sheet.requireDialog().window!!.decorView, "Ravi Kumar")
        sheet.dismiss()

        tapText(home.window.decorView, "My Showcases")
        waitUntil { visibleTexts(home).takeIf { "Knife Skills Basics" in it } }
    }
}
