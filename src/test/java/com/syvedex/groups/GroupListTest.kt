package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.syvedex.R
import org.junit.Rule
import com.syvedex.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** The groups list: from HomeActivity's Groups tab a member lists her groups, searches them and filters them by status; one who never had a group reads why. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.list"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupListTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberSearchesAndFiltersHerGroups() {
        val gated = homeOnGroups(backend, "9000000004") {
            // Asha's second group, the seed's for the sourdough workshop's batch (upcoming): she is in it.
            BackendServer.store.group("grp_o200a").getAsJsonArray("members").add("u1")
        }
        // Priya, no membership and never a group, meets the tab's gate once her empty list is in: it says why.
        waitUntil(gated) { shownView(gated.window.decorView, "No results found") }
        for (words in listOf("No groups yet", "Each workshop you book brings its group: it shows here once you book one.")) {
            val shown = shownView(gated.window.decorView, words)
            assertTrue(words, shown != null && shown.width > 0 && shown.height > 0)
        }

        // Asha, signed in next on the same device.
        val home = homeOnGroups(backend.base, "9000000001")
        val screen = home.window.decorView
        val knife = "Knife Skills Basics batch"
        val sourdough = "Sourdough at Home batch"
        fun groups() = shownTexts(screen).map { it.text.toString() }.filter { it == knife || it == sourdough }
        waitUntil(home) { groups().takeIf { it.size == 2 } }
        saveScreen(home, "list")

        val search = shown<EditText>(screen).single()
        search.setText("sour")
        waitUntil(home) { groups().takeIf { it == listOf(sourdough) } }
        search.setText("")
        waitUntil(home) { groups().takeIf { it.size == 2 } }

        // The quick filters, in a row: Upcoming leaves the upcoming group; tapped again, both show.
        val upcoming = waitUntil(home) { shownView(screen, "Upcoming") }
        assertTrue("the quick filters in a row", shownTexts(screen).any { it.text.toString() == "Live" && it.top == upcoming.top })
        upcoming.performClick()
        waitUntil(home) { groups().takeIf { it == listOf(sourdough) } }
        upcoming.performClick()
        waitUntil(home) { groups().takeIf { it.size == 2 } }

        // The filter sheet: Completed, applied.
        home.findViewById<View>(R.id.filter_iv).performClick()
        val sheet = waitUntil(home) { (home.supportFragmentManager.findFragmentByTag("Filters") as? DialogFragment)?.dialog?.window?.decorView }
        saveScreen(home, "filters")
        waitUntil(home) { shownView(sheet, "Completed") }.performClick()
        shownTexts(sheet).first { it.text.toString() == "Apply" }.performClick()
        waitUntil(home) { groups().takeIf { it == listOf(knife) } }
        saveScreen(home, "filtered")
    }
}
