package com.syvedex.assignment

import com.syvedex.Backend
import org.junit.Rule
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.syvedex.R
import androidx.databinding.DataBindingUtil
import app.databinding2.WorkshopDetailBindingBase
import app.observers.MyAssignmentsFragment2
import com.syvedex.assignment.ui.activity.MediaPreviewActivity
import com.syvedex.assignment.ui.activity.MyAssignmentsActivity
import com.syvedex.assignment.ui.activity.ViewAssignmentActivity
import com.syvedex.screens.cropPhoto
import com.syvedex.screens.photo
import com.syvedex.screens.permissionScreens
import com.syvedex.screens.nextScreen
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shown
import com.syvedex.screens.shownView
import com.syvedex.screens.tapText
import com.syvedex.screens.openLink
import com.syvedex.screens.start
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** A member opens her assignment from her assignments' link (its Submit now), picks two photos, submits them, and the backend holds both. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.showcase.assignment"])
class SubmitAssignmentTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberSubmitsTwoPhotos() {
        val app = backend.startSignedIn("9000000001")
        // Frames only as the clock moves: shimmers and progress bars animate for ever.
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        // Her assignments, from their link: the row of the one she has not submitted yet prompts her, under its poster.
        val list = start(openLink(app, "syvedex://viewAssignments"), MyAssignmentsActivity::class.java)
        val prompt = waitUntil { shownView(list.window.decorView, "Submit now") }
        val row = prompt.parent as View
        assertTrue("${prompt.width}x${prompt.height}", prompt.width > 0 && prompt.height > 0)
        assertTrue(row.findViewById<View>(R.id.session_iv).height > 1)
        // Nothing above the toolbar: the status rows nothing here fills are not shown.
        val screen = DataBindingUtil.getBinding<WorkshopDetailBindingBase>(list.shown(MyAssignmentsFragment2::class.java)!!.requireView())!!
        assertTrue(listOf(screen.firstStatus, screen.secondStatus, screen.thirdStatus).none { it.root.isShown })
        tapText(list.window.decorView, "Submit now")
        val assignment = nextScreen(list, ViewAssignmentActivity::class.java)
        waitUntil { visibleTexts(assignment).takeIf { "Dice one onion and photograph the cubes." in it } }

        // The add-photos tile opens the media preview, which asks for the gallery straight away.
        check(shownView(assignment.window.decorView, "Add photos")!!.let { (it.parent as View).height > 0 })
        tapText(assignment.window.decorView, "Add photos")
        val previewRequest = shadowOf(assignment).nextStartedActivityForResult.intent
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, previewRequest).setup().get()
        // Started for a result, as the system records it.
        shadowOf(preview).setCallingActivity(assignment.componentName)
        pickPhoto(preview, "onion-1")
        // The second photo through the add tile the list leads with.
        tapAdd(preview)
        pickPhoto(preview, "onion-2")
        saveScreen(preview, "assignment-photos")
        waitUntil(preview) { preview.findViewById<View>(R.id.btnUpload).takeIf { it.isEnabled } }.performClick()
        shadowOf(assignment).receiveResult(previewRequest, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)

        // The two photos show, with the way back to the picker, and Submit sends them.
        waitUntil { shownView(assignment.window.decorView, "Edit photos")?.takeIf { it.height > 0 } }
        // Offline, the photos' upload fails: she is told so and the progress ends; back online, Submit sends them.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        waitUntil { assignment.findViewById<View>(R.id.bottomCta).takeIf { it.isShown && it.isEnabled } }.performClick()
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.intercom_something_went_wrong_try_again) } }
        assertTrue(!assignment.findViewById<View>(R.id.progress_bar).isShown)
        com.syvedex.goOnline(app)
        waitUntil { assignment.findViewById<View>(R.id.bottomCta).takeIf { it.isShown && it.isEnabled } }.performClick()
        val submission = waitUntil { BackendServer.store.seed.getAsJsonArray("assignments").map { it.asJsonObject }
            .first { it.get("occurenceId").asString == "o100a" }.getAsJsonObject("submissions").getAsJsonObject("u1") }
        assertEquals(2, submission.getAsJsonArray("submittedAssignment").size())
        // The confirmation's words stand on the card the code paints dark.
        val popup = waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { shownView(it, "The expert will review it and share feedback soon.") != null } }
        assertEquals(R.id.ll_main, (shownView(popup, "Assignment submitted")!!.parent as View).id)
    }

    /** The gallery (through the permission screen) hands back a photo; the crop screen returns it cropped. */
    private fun pickPhoto(preview: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        permissionScreens(preview)
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = shadowOf(preview).nextStartedActivityForResult.intent
        shadowOf(preview).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(photo(preview, name)))
        cropPhoto(preview, name)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapAdd(preview: Activity) {
        val list = preview.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvUploadAssignment)
        waitUntil({ "${list.childCount} rows, ${list.adapter?.itemCount} items, ${list.width}x${list.height}" }) { list.getChildAt(0) }.findViewById<View>(R.id.rlAddImage).also { check(it.isShown) }.performClick()
    }
}
