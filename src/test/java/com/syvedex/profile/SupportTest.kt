package com.syvedex.profile

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.listeners.VideoFragment
import app.profile.ui.SupportFragment
import com.syvedex.base.ui.DeeplinkActivity
import com.syvedex.goOnline
import com.syvedex.profile.ui.activity.SupportActivity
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

/** Support (J46): the app's support link opens the video FAQs; a member plays one and opens the support chat. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.support"])
class SupportTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aMemberWatchesAVideoFaqAndOpensTheSupportChat() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000002")
        ShadowChoreographer.setPaused(true) // the FAQ shimmer animates for ever

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("syvedex://support")).setClass(app, DeeplinkActivity::class.java)
        val router = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        val opened = generateSequence { shadowOf(router).nextStartedActivity }.toList() // home, with support on top
            .single { it.component?.className == SupportActivity::class.java.name }
        val support = Robolectric.buildActivity(SupportActivity::class.java, opened).setup().get()
        val screen = waitFor { support.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().firstOrNull() }
        val faqs = screen.requireView()
        val faq = waitFor { find(faqs, "Getting started") }
        tappable(faq.parent as View) { it is ImageView }!!.performClick() // opens the FAQ's videos
        val video = waitFor { find(faqs, "Booking a workshop") }
        generateSequence(video as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { support.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.takeIf { it.isResumed } }

        support.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val chatEntry = screen.binding.header.rootLayout
        assertTrue(chatEntry.isShown)
        chatEntry.performClick()
        val chat = shadowOf(support).nextStartedActivity?.component?.className
        assertTrue("the support chat opens: $chat", chat?.startsWith("io.intercom.android") == true)
    }

    /** The shown view whose text contains [text], or the shown row holding it. */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The first shown view under [view] that reacts to a tap and passes [kind]. */
    private fun tappable(view: View, kind: (View) -> Boolean): View? = when {
        view.isShown && view.hasOnClickListeners() && kind(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tappable(view.getChildAt(it), kind) }
        else -> null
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
