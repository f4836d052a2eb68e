package com.syvedex.profile

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.waitForText
import com.syvedex.screens.start
import com.syvedex.screens.routeLink
import com.syvedex.profile.ui.activity.ViewProfileActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A public profile (J39): the app's link to an expert opens the expert's profile with the expert's workshops and testimonials. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.expert"])
class ExpertProfileTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberViewsAnExpertsProfileWithWorkshopsAndTestimonials() {
        val app = backend.startSignedIn("9000000002")
        ShadowChoreographer.setPaused(true)

        // Home, with the profile on top.
        val profile = start(routeLink(app, "syvedex://viewProfile?influncer_id=e1"), ViewProfileActivity::class.java)
        for (text in listOf("Hi, I am Meera Iyer", "Knife Skills Basics", "Sourdough at Home", "Clear and patient teacher.")) {
            waitForText(profile.window.decorView, text)
        }
    }
}
