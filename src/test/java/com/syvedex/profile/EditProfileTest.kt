package com.syvedex.profile

import com.syvedex.screens.nextScreen
import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.waitUntil
import com.syvedex.screens.waitForText
import com.syvedex.screens.shown
import com.syvedex.screens.tap
import com.syvedex.screens.tapText
import com.syvedex.screens.shownView
import org.robolectric.shadows.ShadowAlertDialog
import app.listeners.VideoFragment
import app.profile.ui.ViewProfileFragment
import com.syvedex.profile.ui.activity.MyPortfolioActivity
import org.robolectric.Shadows.shadowOf
import com.syvedex.home.homeFeed
import com.syvedex.groups.keepUser
import com.syvedex.onboard.Instagram
import com.syvedex.onboard.signInToInstagram
import stubs.instagram.InstagramServer
import com.syvedex.base.ui.WebviewActivity
import app.profile.ui.LinkCreationFragment
import app.profile.ui.ProfileDetailFragment
import com.syvedex.HomeActivity
import com.syvedex.profile.ui.activity.ProfileDetailActivity
import com.syvedex.profile.ui.activity.ViewProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** Edit my profile: from HomeActivity's portfolio header a member opens their own profile page, edits it (her photo and Edit portfolio open the portfolio editor, the links' and the portfolio's help their videos, Connect Instagram its sign-in, whose account's name is kept and shown, and cleared on disconnect), adds a link and a bio, previews them and saves them to the backend. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.editprofile"])
class EditProfileTest {

    @get:Rule
    val backend = Backend()

    @get:Rule
    val instagram = Instagram()

    @Test
    fun aMemberAddsALinkAndABioToTheirProfile() {
        backend.startSignedIn("9000000001")
        keepUser(backend.base) // her account, as the splash keeps it (no Instagram connected)
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val footer = waitUntil { homeFeed(home)?.binding?.footerView }
        footer.performClick()
        val page = nextScreen(home, ViewProfileActivity::class.java)
        waitForText(page.window.decorView, "Hi, I am Asha Rao")
        tap(page.findViewById(com.syvedex.R.id.edit_profile_cta))
        val edit = nextScreen(page, ProfileDetailActivity::class.java)
        val form = waitUntil { edit.shown(ProfileDetailFragment::class.java)?.takeIf { it.profileData != null } }
        waitForText(form.requireView(), "Recipes blog") // the saved link's row

        // Her photo and the portfolio's Edit open the portfolio editor; the links' help plays its video.
        val photo = form.binding!!.logoImage
        val touch = 48 * photo.resources.displayMetrics.density // a finger's size
        assertTrue("${photo.width}x${photo.height}", photo.width >= touch && photo.height >= touch)
        tap(photo)
        assertEquals(MyPortfolioActivity::class.java.name, shadowOf(edit).nextStartedActivity.component?.className)
        tapText(form.requireView(), "Edit portfolio")
        assertEquals(MyPortfolioActivity::class.java.name, shadowOf(edit).nextStartedActivity.component?.className)
        tapText(form.requireView(), "Watch how to add links")
        val video = waitUntil { edit.shown(VideoFragment::class.java) }
        waitForText(video.requireView(), "Add links to your profile")
        edit.onBackPressed()
        // The portfolio's help row plays its own video.
        tapText(form.requireView(), "Watch how to make your portfolio stand out")
        val portfolioVideo = waitUntil { edit.shown(VideoFragment::class.java) }
        waitForText(portfolioVideo.requireView(), "Make your portfolio stand out")
        edit.onBackPressed()
        // Her Instagram row's Connect opens Instagram's sign-in in the app's browser; once she signs in, her account's name is kept.
        tapText(form.requireView(), "Connect Instagram")
        val signIn = shadowOf(edit).peekNextStartedActivity()
        assertEquals(WebviewActivity::class.java.name, signIn.component?.className)
        assertTrue(signIn.getStringExtra("url")!!.startsWith(System.getProperty("instagram_url") + "oauth/authorize"))
        signInToInstagram(edit)
        assertEquals(InstagramServer.USERNAME, waitUntil { form.userManager.getString("insta_username", null)?.takeIf { it.isNotEmpty() } })
        // Her row shows the connected account's name; its tap now offers to disconnect, which clears it.
        val named = waitUntil(edit) { shownView(form.requireView(), InstagramServer.USERNAME) }
        assertTrue("${named.width}x${named.height}", named.width > 0 && named.height > 0)
        tapText(form.requireView(), "Connect Instagram")
        val ask = ShadowAlertDialog.getLatestAlertDialog().window!!.decorView
        waitForText(ask, "Are you sure you want to disconnect?")
        val disconnect = shownView(ask, "Disconnect")!!
        assertTrue(disconnect.width > 0 && disconnect.height > 0)
        tap(disconnect)
        waitUntil(edit) { form.userManager.getString("insta_username", null)?.takeIf { it.isEmpty() } }
        assertNull(shownView(form.requireView(), InstagramServer.USERNAME))

        tapText(form.requireView(), "Add link")
        val editor = waitUntil { edit.shown(LinkCreationFragment::class.java) }
        assertFalse(editor.binding!!.phoneView.isShown) // a web link: no WhatsApp number
        editor.binding!!.passwordEdit.editText.setText("Bread videos")
        editor.binding!!.emailEdit.editText.setText("videos dot example") // not a link: it can't be added
        assertFalse(editor.binding!!.submitButton.isEnabled)
        editor.binding!!.emailEdit.editText.setText("https://videos.example/asha")
        assertTrue(editor.binding!!.submitButton.isEnabled)
        editor.binding!!.submitButton.performClick()
        form.binding!!.listView.scrollToPosition(1) // the member scrolls to the new link's row
        waitForText(form.requireView(), "Bread videos") // the new link's row

        form.binding!!.searchField.editText.setText("Home cook, now baking bread.")
        // The preview shows her profile as edited, before it is saved.
        tapText(edit.window.decorView, "Preview")
        val preview = waitUntil { edit.shown(ViewProfileFragment::class.java) }
        waitForText(preview.requireView(), "Home cook, now baking bread.")
        edit.onBackPressed()
        waitUntil { edit.supportFragmentManager.fragments.none { it is ViewProfileFragment } }
        // Back on the editor, its toolbar shows again: its title and Preview.
        listOf("Profile details", "Preview").forEach { word ->
            val shown = shownView(edit.window.decorView, word)
            assertTrue(word, shown != null && shown.width > 0 && shown.height > 0)
        }
        assertTrue(form.binding!!.submitButton.isShown)
        form.binding!!.submitButton.performClick()
        val me = BackendServer.store.user("u1")!!
        val links = waitUntil { me.getAsJsonArray("links").takeIf { it.size() == 2 } }.map { it.asJsonObject }
        assertEquals(listOf("Recipes blog", "Bread videos"), links.map { it.get("title").asString })
        assertEquals("https://videos.example/asha", links[1].get("url").asString)
        assertEquals("Home cook, now baking bread.", me.get("bio").asString)
    }
}
