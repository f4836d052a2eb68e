/*
 * Drives an expert's review of one showcase submission from start to finish. It opens the
 * all-showcases link, taps a workshop, opens the first item in the visible grid, posts a comment,
 * and then features that submission. Each step waits on something the screen shows, or on the
 * stored JSON for showcase sc2, before the next step runs. So a step can only pass once the step
 * before it has visibly taken effect.
 */
package com.syvedex.groups

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.groups.showcase.ShowcaseListFragment
import app.groups.showcase.ShowcaseReviewFragment
import com.syvedex.R
import com.syvedex.Backend
import com.syvedex.groups.ui.AllShowcaseActivity
import com.syvedex.groups.ui.ShowcaseReviewActivity
import com.syvedex.screens.openLink
import com.syvedex.screens.nextScreen
import com.syvedex.screens.saveScreen
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The workshop's expert opens the showcases of the workshop she teaches, reviews a member's submission and features it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.review"])
class ShowcaseReviewTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theExpertReviewsAndFeaturesAShowcase() {
        val app = backend.startSignedIn("9000000003")
        // With the choreographer paused, frames run only as the looper clock moves. The item
        // animator waited on at 173 therefore advances only while the waits idle the main looper.
        ShadowChoreographer.setPaused(true)

        val all = start(openLink(app, "syvedex://viewShowcases"), AllShowcaseActivity::class.java)
        // Tapping the title before the list has loaded would find no text. So the test first waits
        // until the workshop's name is visible.
        waitUntil(all) { visibleTexts(all).takeIf { "Knife Skills Basics" in it } }
        tapText(all.window.decorView, "Knife Skills Basics")
        val review = nextScreen(all, ShowcaseReviewActivity::class.java)

        // The one submission still to review.
        val toReview = waitUntil { review.supportFragmentManager.fragments.filterIsInstance<ShowcaseListFragment>().firstOrNull { it.view?.isShown == true } }
        // The grid is taken only once it has children, so getChildAt(0) at 160 cannot be null. The
        // private shown() skips RecyclerViews under hidden views, such as a grid on another page.
        val grid = waitUntil { shown(toReview.requireView()).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 } }
        saveScreen(review, "showcase-grid")
        // The submission opens as a ShowcaseReviewFragment inside the same activity, which is why
        // 161 looks it up in that activity's fragment manager.
        grid.getChildAt(0).performClick()
        val single = waitUntil { review.supportFragmentManager.fragments.filterIsInstance<ShowcaseReviewFragment>().firstOrNull() }
        // The submission's photo and time (the review screen names no member).
        waitUntil(review) { visibleTexts(review).takeIf { "Yesterday" in it } }
        // check throws IllegalStateException with this message if the progress view is still
        // visible once the texts are in.
        check(!single.requireView().findViewById<View>(R.id.progress_view).isShown) { "a loader spins over the submission" }

        // The comment box under the list (the post's own row holds a hidden one).
        shown(single.requireView()).filterIsInstance<EditText>().single { it.id == R.id.comment_edit_text }.setText("Fine julienne, keep the thickness even")
        // single fails if the shown views hold no post_cta or more than one. The isEnabled check
        // matters because performClick fires the listener even on a disabled view, which a user
        // could not tap.
        shown(single.requireView()).single { it.id == R.id.post_cta }.also { check(it.isEnabled) }.performClick()
        // The waits at 170 and 179 read this same object rather than looking it up again. They
        // therefore end only if the store's changes land on this instance.
        val sc2 = BackendServer.store.showcases.first { it.get("_id").asString == "sc2" }
        // Unlike featured at 179, reviewed is read without a null check, so it is expected to be
        // present from the start.
        waitUntil { sc2.takeIf { it.get("reviewed").asBoolean } }
        // Her comment shows under the submission once its row has faded in.
        val list = single.requireView().findViewById<RecyclerView>(R.id.comment_recycler_view)
        // Both conditions must hold at once, so the screenshot at 174 does not catch the new
        // comment row partway through its fade-in.
        waitUntil(review) { visibleTexts(review).takeIf { t -> t.any { "Fine julienne" in it } && list.itemAnimator?.isRunning == false } }
        saveScreen(review, "showcase-review")

        // Featuring opens once her comment is in.
        waitUntil { single.requireView().findViewById<View>(R.id.featured_cta).takeIf { it.isEnabled && it.isShown } }.performClick()
        // The confirmation is the latest dialog shown; its button is found by its text.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes, feature it")
        // featured may be missing until the item is featured, so it is null-checked. takeIf yields
        // null until the flag turns true.
        waitUntil { sc2.get("featured")?.takeIf { it.asBoolean } }
        // The feature is recorded under the signed-in expert's id, e1.
        assertEquals("e1", sc2.get("featuredBy").asString)
    }

    /**
     * Depth-first, the view comes before its children. A view that is not shown drops its whole
     * subtree, and a leaf returns only itself. Example: a shown FrameLayout holding a shown
     * EditText and a GONE button gives [frame, editText].
     */
    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()
}
