package com.syvedex.profile

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syvedex.base.ui.DeeplinkActivity
import com.syvedex.goOnline
import com.syvedex.profile.ui.activity.ViewProfileActivity
import com.syvedex.signIn
import org.junit.After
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

/** A public profile (J39): the app's link to an expert opens the expert's profile with the expert's workshops and testimonials. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.expert"])
class ExpertProfileTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aMemberViewsAnExpertsProfileWithWorkshopsAndTestimonials() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000002")
        ShadowChoreographer.setPaused(true)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("syvedex://viewProfile?influncer_id=e1")).setClass(app, DeeplinkActivity::class.java)
        val router = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        val opened = generateSequence { shadowOf(router).nextStartedActivity }.toList() // home, with the profile on top
            .single { it.component?.className == ViewProfileActivity::class.java.name }
        val profile = Robolectric.buildActivity(ViewProfileActivity::class.java, opened).setup().get()
        val screen = profile.window.decorView
        for (text in listOf("Hi, I am Meera Iyer", "Knife Skills Basics", "Sourdough at Home", "Clear and patient teacher.")) {
            runCatching { waitFor { shows(screen, text).takeIf { it } } }.onFailure { throw AssertionError("no $text in ${texts(screen)}") }
        }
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
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
