package com.syvedex.groups

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.cropPhoto
import com.syvedex.screens.photo
import com.syvedex.screens.permissionScreens
import com.syvedex.screens.shown
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Looper
import android.view.View
import app.groups.ui2.ShowcaseFragment
import com.google.gson.JsonObject
import com.syvedex.R
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.profile.ui.activity.MyPortfolioActivity
import com.syvedex.screens.openLink
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** A member opens her workshop group's Showcase tab, posts two photos one by one, takes one to her portfolio, and deletes the first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.post"])
class ShowcasePostTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberPostsTwoPhotosAndDeletesOne() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val group = start(openLink(app, "syvedex://launchGroup?channelUrl=grp_o100a"), GroupDetailActivity::class.java)
        waitUntil(group) { visibleTexts(group).takeIf { "Showcase" in it } }
        tapText(group.window.decorView, "Showcase")
        val showcase = waitUntil { group.shown(ShowcaseFragment::class.java) }

        post(group, showcase, "dice-1")
        val first = waitUntil({ saveScreen(group, "group-showcase"); visibleTexts(group) + shadowOf(group).nextStartedActivity }) { mine().firstOrNull() }
        post(group, showcase, "dice-2")
        waitUntil({ saveScreen(group, "group-showcase2"); visibleTexts(group).toString() + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + mine() }) { mine().takeIf { it.size == 2 } }
        saveScreen(group, "group-showcase")

        // Her post offers to go into her portfolio: the portfolio editor opens.
        val add = waitUntil(group) { shownView(group.window.decorView, "Add to portfolio") }
        assertTrue(add.width > 0 && add.height > 0)
        tapText(group.window.decorView, "Add to portfolio")
        assertEquals(MyPortfolioActivity::class.java.name, shadowOf(group).nextStartedActivity.component?.className)

        // The first post's menu: Delete, then confirm.
        // Her posts lie down the list, under their photos: she scrolls up from the end to the lower one.
        val list = showcase.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.showcase_rv)
        // At the list's end the next page is asked for under a progress row (the stand-in answers once she has seen it).
        synchronized(BackendServer.store) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            waitUntil({ (0 until list.childCount).map { list.getChildAt(it).javaClass.simpleName } }) { list.getChildAt(list.childCount - 1).takeIf { it is com.syvedex.uikit.views.ABProgressView && it.isShown } }
        }
        val menu = waitUntil(group) { (list.adapter!!.itemCount - 1 downTo 0).firstNotNullOfOrNull { at ->
            list.scrollToPosition(at)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            all(showcase.requireView()).lastOrNull { it.contentDescription == "Post menu" }
        } }
        assertTrue(menu.width > 0 && menu.height > 0)
        com.syvedex.screens.tap(menu) // shown and enabled, as a user taps
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) } // "Delete"
        shadowOf(Looper.getMainLooper()).idle()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.delete))
        waitUntil { mine().takeIf { it.size == 1 } }
        assertEquals(listOf(false), mine().map { it.get("_id") == first.get("_id") })
    }

    private fun mine(): List<JsonObject> = BackendServer.store.showcases.filter { it.get("memberId").asString == "u1" }

    /** The upload button, the permission screen, the gallery (one photo) and the crop screen, as a user goes through them. */
    private fun post(group: Activity, showcase: ShowcaseFragment, name: String) {
        showcase.requireView().findViewById<View>(R.id.upload_btn).performClick()
        val gallery = waitUntil {
            permissionScreens(group)
            shadowOf(group).nextStartedActivityForResult?.intent
        }
        shadowOf(group).receiveResult(gallery, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", photo(group, name)) })
        cropPhoto(group, name)
    }
}
