package com.syvedex.feed

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.shown
import com.syvedex.screens.nextScreen
import android.view.View
import android.widget.EditText
import app.feed2.ShowcaseSingleFragment
import com.syvedex.R
import com.syvedex.feed.ui.MyFeaturedShowcaseActivity
import com.syvedex.feed.ui.ShowcaseCommentActivity
import com.syvedex.screens.openLink
import com.syvedex.screens.saveScreen
import com.syvedex.screens.start
import com.syvedex.screens.tap
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** A member comments on a showcase from its comment box and sees her comment under the post; the backend keeps it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.comment"])
class ShowcaseCommentTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberCommentsOnAShowcase() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true)

        val screen = start(openLink(app, "syvedex://featuredShowcase?showcaseId=sc1"), MyFeaturedShowcaseActivity::class.java)
        val single = waitUntil { screen.shown(ShowcaseSingleFragment::class.java) }
        waitUntil { visibleTexts(screen).takeIf { "Ravi Kumar" in it } }
        // The post's comment field, found by its hint, is there to tap.
        val field = generateSequence(listOf(single.requireView())) { level -> level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<EditText>().first { it.isShown && it.hint?.toString() == "Comment" }
        assertEquals(true, field.width > 0 && field.height > 0)
        tap(field)
        val comments = nextScreen(screen, ShowcaseCommentActivity::class.java)
        waitUntil(comments) { visibleTexts(comments).takeIf { "Very even cubes!" in it.joinToString() } }

        // The comment box under the list (the post's own row has one too).
        val box = comments.supportFragmentManager.fragments.first { it.view != null }.requireView().let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { v -> if (v is android.view.ViewGroup && v !is androidx.recyclerview.widget.RecyclerView) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<EditText>().first { it.id == R.id.comment_edit_text }
        }
        box.setText("  Such neat cubes  ")
        comments.findViewById<View>(R.id.post_cta).performClick()
        // The new row fades in once the loader row has gone (a PNG taken before shows it blank).
        val list = comments.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comment_recycler_view)
        waitUntil({ saveScreen(comments, "showcase-comments"); visibleTexts(comments) + BackendServer.store.showcases.first { it.get("_id").asString == "sc1" }.get("comments") }) { visibleTexts(comments).takeIf { box.text.isEmpty() && "Such neat cubes" in it.joinToString() && list.itemAnimator?.isRunning == false } }
        saveScreen(comments, "showcase-comments")
        val stored = BackendServer.store.showcases.first { it.get("_id").asString == "sc1" }.getAsJsonArray("comments").last().asJsonObject
        assertEquals("u1" to "Such neat cubes", stored.get("memberId").asString to stored.get("comment").asString)
        // Beside the comment before it, not in the post's own row.
        assertEquals(true, "Chef Meera Iyer: Very even cubes!" in visibleTexts(comments))
        assertEquals(listOf(1f), (0 until list.childCount).map { list.getChildAt(it) }.filter { "Such neat cubes" in visibleTexts(it).joinToString() }.map { it.alpha })
    }
}
