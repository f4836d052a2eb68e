package com.syvedex.groups

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.syvedex.R
import com.google.gson.JsonParser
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

/** The groups list (J20): from HomeActivity's Groups tab a member lists her groups, searches them and filters them by status. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.list"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupListTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberSearchesAndFiltersHerGroups() {
        val home = homeOnGroups(backend, "9000000001") {
            // Asha's second group, for the sourdough workshop she is booked on (upcoming).
            BackendServer.store.groups.add(JsonParser.parseString("""{"channelUrl": "grp_o200a", "name": "Sourdough at Home batch",
                "channelName": "Sourdough at Home batch", "customType": "WORKSHOP", "clubType": "CULINARY", "influencerId": "e1",
                "influencerName": "Chef Meera Iyer", "itemCode": "W200", "occurenceId": "o200a", "chatEnabled": true,
                "members": ["u1", "e1"], "widgets": [], "messages": []}""").asJsonObject)
        }
        val screen = home.window.decorView
        val knife = "Knife Skills Basics batch"
        val sourdough = "Sourdough at Home batch"
        fun groups() = texts(screen).map { it.text.toString() }.filter { it == knife || it == sourdough }
        await(home) { groups().takeIf { it.size == 2 } }
        save(home, "list")

        val search = shown<EditText>(screen).single()
        search.setText("sour")
        await(home) { groups().takeIf { it == listOf(sourdough) } }
        search.setText("")
        await(home) { groups().takeIf { it.size == 2 } }

        // The quick filters, in a row: Upcoming leaves the upcoming group; tapped again, both show.
        val upcoming = await(home) { texts(screen).find { it.text.toString() == "Upcoming" } }
        assertTrue("the quick filters in a row", texts(screen).any { it.text.toString() == "Live" && it.top == upcoming.top })
        upcoming.performClick()
        await(home) { groups().takeIf { it == listOf(sourdough) } }
        upcoming.performClick()
        await(home) { groups().takeIf { it.size == 2 } }

        // The filter sheet: Completed, applied.
        home.findViewById<View>(R.id.filter_iv).performClick()
        val sheet = await(home) { (home.supportFragmentManager.findFragmentByTag("Filters") as? DialogFragment)?.dialog?.window?.decorView }
        save(home, "filters")
        await(home) { texts(sheet).find { it.text.toString() == "Completed" } }.performClick()
        texts(sheet).first { it.text.toString() == "Apply" }.performClick()
        await(home) { groups().takeIf { it == listOf(knife) } }
        save(home, "filtered")
    }
}
