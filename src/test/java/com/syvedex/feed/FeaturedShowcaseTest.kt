package com.syvedex.feed

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.shown
import app.feed2.LikesBottomSheet
import app.feed2.ShowcaseSingleFragment
import com.syvedex.feed.ui.MyFeaturedShowcaseActivity
import com.syvedex.screens.described
import com.syvedex.screens.openLink
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** A member opens a featured showcase from its link: the poster's name, who featured it and who liked it show apart, and the likes row lists the likers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.featured"])
class FeaturedShowcaseTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aFeaturedShowcaseShowsItsPosterAndItsLikers() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true)

        val screen = start(openLink(app, "syvedex://featuredShowcase?showcaseId=sc1"), MyFeaturedShowcaseActivity::class.java)
        val single = waitUntil { screen.shown(ShowcaseSingleFragment::class.java) }
        val texts = waitUntil(screen) { visibleTexts(screen).takeIf { "Liked by Chef" in it } }
        assertTrue(texts.toString(), "Ravi Kumar" in texts)
        assertTrue(texts.toString(), "Featured by Chef Meera Iyer" in texts) // the expert who featured it
        described(single.requireView(), "Share") // the post has a share message, so it can be shared
        saveScreen(screen, "featured-showcase")

        // The likes row, under the photo: "Liked by Chef" lies in it.
        val likedBy = shownView(single.requireView(), "Liked by Chef", contains = true)!!
        assertTrue(likedBy.width > 0 && likedBy.height > 0)
        tapText(single.requireView(), "Liked by Chef", true)
        val sheet = waitUntil { screen.shown(LikesBottomSheet::class.java) }
        val sheetWindow = sheet.requireDialog().window!!.decorView
        waitUntil({ visibleTexts(sheetWindow) }) { visibleTexts(sheetWindow).takeIf { "Chef Meera Iyer" in it } }
    }
}
