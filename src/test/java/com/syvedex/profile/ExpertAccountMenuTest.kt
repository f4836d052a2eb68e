package com.syvedex.profile

import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.assignment.ui.activity.AllAssignmentActivity
import com.syvedex.groups.ui.AllShowcaseActivity
import com.syvedex.onboard.launch
import com.syvedex.screens.nextScreen
import com.syvedex.screens.saveScreen
import com.syvedex.screens.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The account menu's expert entries: an expert opens My assignments and Showcase workshops from the account sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.account.expertmenu"])
class ExpertAccountMenuTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun anExpertOpensHerAssignmentsAndShowcases() {
        backend.startSignedIn("9000000003")
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever
        val home = nextScreen(launch(), HomeActivity::class.java) // the start fetches her details: an expert's menu
        val assignments = openAccountEntry(home, R.string.my_assignments, AllAssignmentActivity::class.java)
        waitForText(assignments.window.decorView, "1/1 left to review") // her workshop's assignments
        saveScreen(assignments, "account-assignments")
        val showcases = openAccountEntry(home, R.string.showcase_workshops, AllShowcaseActivity::class.java)
        waitForText(showcases.window.decorView, "1/2 left to review") // and its showcases
        saveScreen(showcases, "account-showcases")
    }
}
