package com.syvedex.profile

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.home.HomeFragment2
import app.profile.ui.LinkCreationFragment
import app.profile.ui.ProfileDetailFragment
import com.syvedex.HomeActivity
import com.syvedex.goOnline
import com.syvedex.profile.ui.activity.ProfileDetailActivity
import com.syvedex.profile.ui.activity.ViewProfileActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/** Edit my profile (J37): from HomeActivity's portfolio header a member opens their own profile page, edits it, adds a link and a bio and saves them to the backend. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.editprofile"])
class EditProfileTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aMemberAddsALinkAndABioToTheirProfile() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        goOnline(ApplicationProvider.getApplicationContext<Application>())
        signIn(base, "9000000001")
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val footer = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()?.binding?.footerView }
        footer.performClick()
        val own = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(ViewProfileActivity::class.java.name, own.component?.className)
        val page = Robolectric.buildActivity(ViewProfileActivity::class.java, own).setup().get()
        waitFor { shows(page.window.decorView, "Hi, I am Asha Rao").takeIf { it } }
        val editCta = page.findViewById<View>(com.syvedex.R.id.edit_profile_cta)
        assertTrue(editCta.isShown && editCta.isEnabled)
        editCta.performClick()
        val editIntent = waitFor { shadowOf(page).nextStartedActivity }
        val edit = Robolectric.buildActivity(ProfileDetailActivity::class.java, editIntent).setup().get()
        val form = waitFor { edit.supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().firstOrNull()?.takeIf { it.profileData != null } }
        runCatching { waitFor { shows(form.requireView(), "Recipes blog").takeIf { it } } } // the saved link's row
            .onFailure { throw AssertionError("no saved link's row in ${texts(form.requireView())}") }

        form.binding!!.headerContainer.performClick()
        val editor = waitFor { edit.supportFragmentManager.fragments.filterIsInstance<LinkCreationFragment>().firstOrNull()?.takeIf { it.isResumed } }
        editor.binding!!.passwordEdit.editText.setText("Bread videos")
        editor.binding!!.emailEdit.editText.setText("videos dot example") // not a link: it can't be added
        assertFalse(editor.binding!!.submitButton.isEnabled)
        editor.binding!!.emailEdit.editText.setText("https://videos.example/asha")
        assertTrue(editor.binding!!.submitButton.isEnabled)
        editor.binding!!.submitButton.performClick()
        form.binding!!.listView.scrollToPosition(1) // the member scrolls to the new link's row
        runCatching { waitFor { shows(form.requireView(), "Bread videos").takeIf { it } } }
            .onFailure { throw AssertionError("no new link's row in ${texts(form.requireView())}") }

        form.binding!!.searchField.editText.setText("Home cook, now baking bread.")
        assertTrue(form.binding!!.submitButton.isShown)
        form.binding!!.submitButton.performClick()
        val me = BackendServer.store.user("u1")!!
        val links = waitFor { me.getAsJsonArray("links").takeIf { it.size() == 2 } }.map { it.asJsonObject }
        assertEquals(listOf("Recipes blog", "Bread videos"), links.map { it.get("title").asString })
        assertEquals("https://videos.example/asha", links[1].get("url").asString)
        assertEquals("Home cook, now baking bread.", me.get("bio").asString)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.contains(text)
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** Lets the main looper and the network threads run until [value] gives something. */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
