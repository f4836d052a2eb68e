/*
 * Starts HomeActivity for a member who is signed in from the outset. It checks that start-up
 * alone, with nothing tapped, launches DetailsCapturingActivity with its profile title.
 */
package com.syvedex.home

import com.syvedex.screens.nextScreen
import com.syvedex.Backend
import org.junit.Rule
import android.widget.TextView
import com.syvedex.HomeActivity
import com.syvedex.home.ui.DetailsCapturingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Home popups on a plain start: a member without an email or birthday is asked for them. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.popups"])
class HomePopupTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aPlainStartAsksForMissingDetails() {
        backend.startSignedIn("9000000002")
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // No card or button is tapped first, so the details screen must come from HomeActivity's
        // own start-up.
        val details = nextScreen(home, DetailsCapturingActivity::class.java)
        // The !! fails the test if the screen has no titleTv view.
        assertEquals("Complete your profile", details.findViewById<TextView>(com.syvedex.R.id.titleTv)!!.text.toString())
    }
}
