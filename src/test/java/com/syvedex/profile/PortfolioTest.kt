package com.syvedex.profile

import com.syvedex.screens.cropPhoto
import com.syvedex.screens.photo
import com.syvedex.screens.permissionScreens
import com.syvedex.screens.nextScreen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.onboard.Instagram
import com.syvedex.onboard.signInToInstagram
import org.junit.Assert.assertTrue
import stubs.instagram.InstagramServer
import app.profile.ui.ProfileDetailFragment
import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.home.homeFeed
import com.syvedex.R
import com.syvedex.profile.ui.activity.ImagePickerActivity
import com.syvedex.profile.ui.activity.MyPortfolioActivity
import com.syvedex.profile.ui.activity.ProfileDetailActivity
import com.syvedex.profile.ui.activity.ViewProfileActivity
import com.syvedex.screens.saveScreen
import com.syvedex.screens.described
import com.syvedex.screens.shown
import com.syvedex.screens.shownView
import com.syvedex.screens.tap
import com.syvedex.screens.tapText
import com.syvedex.screens.visibleTexts
import com.syvedex.screens.waitForText
import com.syvedex.screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** Portfolio: from her profile's editor (Home's My profile, then Edit profile) a member adds a photo from the phone gallery, cropped and uploaded, another from the gallery and one from her Instagram, deletes the second, and Done saves the two left to the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.account.portfolio"])
class PortfolioTest {

    @get:Rule
    val backend = Backend()

    @get:Rule
    val instagram = Instagram()

    @Test
    fun aMemberSavesTwoPortfolioImages() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home's header says where her own profile is, in a row a finger can hit.
        val header = waitUntil { homeFeed(home)?.view }
        val mine = waitUntil { shownView(header, "My profile") }.parent as View
        assertTrue("${mine.width}x${mine.height}", mine.width > 0 && mine.height >= 48 * mine.resources.displayMetrics.density)
        tapText(header, "My profile")
        val page = nextScreen(home, ViewProfileActivity::class.java)
        waitForText(page.window.decorView, "Hi, I am Asha Rao")
        tap(page.findViewById(R.id.edit_profile_cta))
        val edit = nextScreen(page, ProfileDetailActivity::class.java)
        val form = waitUntil { edit.shown(ProfileDetailFragment::class.java)?.takeIf { it.profileData != null } }
        tap(form.binding!!.footerText)
        val editorRequest = waitUntil { shadowOf(edit).nextStartedActivityForResult?.intent }
        val editor = Robolectric.buildActivity(MyPortfolioActivity::class.java, editorRequest).setup().get()

        pick(editor, "bread") // the editor opens the picker at once
        waitForText(editor.window.decorView, "Add photos")
        val first = BackendServer.store.files.keys.toSet() // her first look's upload among them
        // A second look, from the gallery, goes on top: each of the two shows its Move (a tap square she finds by its
        // description), under its photo.
        tapText(editor.window.decorView, "Add photos") // with a look there, the empty state's Add looks gives way to it
        pick(editor, "cake")
        val list = settled(editor, 2)
        val image = list.getChildAt(0).findViewById<View>(R.id.image)
        assertTrue("${image.width}x${image.height}", image.isShown && image.height >= 100 && (0..1).all { described(list.getChildAt(it), "Move").height > 0 })
        tapText(editor.window.decorView, "Add photos")
        // Her Instagram's photos, on the picker's first tab once connected: she sees each, picks one and proceeds with it.
        val request = waitUntil { shadowOf(editor).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request.intent).setup().get()
        waitForText(picker.window.decorView, "Connect insta")
        waitForText(picker.window.decorView, "Connect your Instagram to pick its photos") // the connect state says what Connect is for
        tapText(picker.window.decorView, "Connect insta")
        signInToInstagram(picker)
        val row = waitUntil { picker.findViewById<RecyclerView>(R.id.imagesGridView).getChildAt(1) }
        val photo = row.findViewById<View>(R.id.photo)
        assertTrue("${photo.width}x${photo.height}", photo.isShown && photo.width > 0 && photo.height > 0 && shownView(picker.window.decorView, "Connect insta") == null)
        tap(row)
        waitForText(picker.window.decorView, "1 image selected")
        tapText(picker.window.decorView, "Proceed")
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Her Instagram look goes on top (once the list has settled); she deletes the cake, now the middle one, by its Delete.
        settled(editor, 3)
        tap(described(list.getChildAt(1), "Delete"))
        waitUntil(editor) { list.takeIf { it.adapter!!.itemCount == 2 } }
        saveScreen(editor, "portfolio-editor")
        assertEquals(listOf(false, false), listOf(editor.getString(R.string.add_looks), "You have no looks in your portfolio yet").map { it in visibleTexts(editor) })

        tapText(editor.window.decorView, editor.getString(R.string.done))
        val saved = waitUntil { BackendServer.store.user("u1")!!.getAsJsonArray("portfolio")?.takeIf { it.size() == 2 } }
        val urls = saved.map { it.asJsonObject.get("url").asString }
        assertTrue(urls.toString(), urls.count { it.removePrefix(backend.base + "files/") in first } == 1 && InstagramServer.photos[1] in urls)
        waitUntil { editor.isFinishing.takeIf { it } } // it leaves once saved, and her profile reads the portfolio back
        shadowOf(edit).receiveResult(editorRequest, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        waitUntil { form.binding!!.gridView.takeIf { it.isShown && it.childCount == 2 } }
        saveScreen(edit, "portfolio-profile")
    }

    /** The editor's list once it holds [count] looks, laid out and still. */
    private fun settled(editor: Activity, count: Int) = waitUntil(editor) {
        editor.findViewById<RecyclerView>(R.id.port_folio_rv).takeIf { it.adapter!!.itemCount == count && !it.hasPendingAdapterUpdates() && it.itemAnimator?.isRunning == false }
    }

    /** The picker's Phone Gallery tab, the permission screen, the gallery (one photo) and the crop screen, as a member goes through them. */
    private fun pick(editor: Activity, name: String) {
        val request = waitUntil { shadowOf(editor).nextStartedActivityForResult }
        assertEquals(ImagePickerActivity::class.java.name, request.intent.component?.className)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request.intent).setup().get()
        waitForText(picker.window.decorView, "Phone Gallery")
        tapText(picker.window.decorView, "Phone Gallery")
        val gallery = waitUntil {
            permissionScreens(picker)
            shadowOf(picker).nextStartedActivityForResult?.intent
        }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(photo(editor, name)))
        assertEquals(true, picker.isFinishing)
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        cropPhoto(editor, name)
    }
}
