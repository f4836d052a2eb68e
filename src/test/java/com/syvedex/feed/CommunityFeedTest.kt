package com.syvedex.feed

import com.syvedex.Backend
import com.syvedex.payGold
import org.junit.Rule
import com.syvedex.screens.shown
import android.view.View
import android.widget.TextView
import app.groups.viewholder.LinkViewHolder
import app.feed2.FeaturedFragment
import app.feed2.UserInfoBottomSheet
import app.feed2.MyShowcasesFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import com.syvedex.screens.tap
import org.junit.Assert.assertTrue
import com.syvedex.groups.keepUser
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

/** A member opens the feed tab from home, is offered My Showcases (her membership is stored), likes a featured showcase, opens its poster's sheet, and finds her own featured post alone in My Showcases' featured strip. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.feed"])
class CommunityFeedTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberOpensTheFeedAndLikesAShowcase() {
        backend.startSignedIn("9000000001")
        keepUser(backend.base) // her account, as the splash keeps it
        // Her Gold membership, paid (the gateway stand-in answers unpaid; only a test pays).
        payGold()
        // Her own older post, which the expert featured (Ravi's sc1 is featured too).
        BackendServer.store.showcases.add(0, JsonParser.parseString("""{"_id": "sc9", "memberId": "u1", "courseCode": "W100",
            "sessionOccurenceId": "o100a", "url": ["https://media.example/s/asha-onion.png"], "featured": true, "featuredBy": "e1",
            "reviewed": true, "createdAt": "${BackendServer.store.iso(System.currentTimeMillis() - 86_400_000)}", "comments": [], "reactions": []}""").asJsonObject)
        // Frames only as the clock moves: the feed's shimmer animates for ever.
        ShadowChoreographer.setPaused(true)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_feed).performClick()
        waitUntil { visibleTexts(home).takeIf { "My Showcases" in it } }

        val featured = waitUntil { home.shown(FeaturedFragment::class.java) }
        val list = featured.binding.recyclerView
        val post = waitUntil({ saveScreen(home, "community-feed"); "${list.childCount} rows, ${list.adapter?.itemCount} items, ${list.width}x${list.height}: ${visibleTexts(home)}" }) { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ShowcaseItemViewHolder>().firstOrNull() }
        assertEquals("Ravi Kumar", post.binding.nameLabel.text.toString())
        // The feed's header shows her club's line in its title and the call to action in its CTA.
        val header = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<LinkViewHolder>().single().itemView
        assertTrue(header.findViewById<TextView>(R.id.title).text.startsWith("Dishes created by Glimmerly members"))
        assertEquals("Watch how to get featured", header.findViewById<TextView>(R.id.cta).text.toString())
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
        // Her featured strip holds her own featured post only; its tap opens that post.
        val mine = waitUntil { home.shown(MyShowcasesFragment::class.java) }
        val strip = waitUntil { mine.requireView().findViewById<RecyclerView>(R.id.featured_rv).takeIf { it.isShown && it.childCount > 0 } }
        assertEquals(1, strip.adapter?.itemCount)
        // Its row shows the post's photo and its course's icon at their sizes (not 24 px strips).
        val dp = strip.resources.displayMetrics.density
        val photo = strip.getChildAt(0).findViewById<View>(R.id.image)
        val icon = strip.getChildAt(0).findViewById<View>(R.id.icon)
        assertTrue("${photo.width}x${photo.height}", photo.isShown && photo.height >= 96 * dp && photo.width >= 96 * dp)
        assertTrue("${icon.width}x${icon.height}", icon.isShown && icon.height >= 32 * dp && icon.width >= 32 * dp)
        tap(strip.getChildAt(0).also { assertTrue(it.width > 0 && it.height > 0) })
        assertEquals("sc9", shadowOf(home).nextStartedActivity.getStringExtra("showcaseId"))
    }
}
