package com.syvedex.profile

import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.waitUntil
import com.syvedex.screens.shown
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.tapText
import com.syvedex.screens.waitForText
import com.syvedex.screens.routeLink
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.listeners.VideoFragment
import app.profile.ui.SupportFragment
import com.syvedex.profile.ui.activity.SupportActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Support: the app's support link opens the video FAQs; a member plays one and opens the support chat. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.profile.support"])
class SupportTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aMemberWatchesAVideoFaqAndOpensTheSupportChat() {
        val app = backend.startSignedIn("9000000002")
        ShadowChoreographer.setPaused(true) // the FAQ shimmer animates for ever

        val support = start(routeLink(app, "syvedex://support"), SupportActivity::class.java) // home, with support on top
        val screen = waitUntil { support.shown(SupportFragment::class.java) }
        val faqs = screen.requireView()
        val faq = waitUntil { find(faqs, "Getting started") }
        tappable(faq.parent as View) { it is ImageView }!!.performClick() // opens the FAQ's videos
        val video = waitUntil { find(faqs, "Booking a workshop") }
        generateSequence(video as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { support.shown(VideoFragment::class.java) }

        support.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitForText(faqs, "FAQs") // the screen's title
        val chatEntry = shownView(faqs, "Contact support")!!
        assertTrue(chatEntry.width > 0 && chatEntry.height > 0)
        tapText(faqs, "Contact support")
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
}
