package com.syvedex.workshop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syvedex.HomeActivity
import com.syvedex.onboard.ui.activity.SplashActivity
import com.syvedex.screens.visibleTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test support: [link] opened through the launcher's VIEW filter; the activity the app routes it to, set up. */
fun openLink(link: String): Activity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DURATION_MS))
    // The launcher routes once the member's meta data and details are in; with a back stack it starts home behind the link's screen.
    val started = waitFor("the link's screen") { generateSequence { shadowOf(app).nextStartedActivity }.toList().takeIf { it.isNotEmpty() } }
    return follow(started.firstOrNull { it.component?.className != HomeActivity::class.java.name } ?: started.last())
}

private val lastShown = ArrayList<Activity>()

/** Test support: the activity an [intent] the app started opens, set up. */
@Suppress("UNCHECKED_CAST")
fun follow(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        .also { lastShown.clear(); lastShown += it }

/** Test support: moves the clock until [done] holds (20 s of wall time at most). */
fun <T : Any> waitFor(what: String, done: () -> T?): T {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()?.let { return it }
        check(System.currentTimeMillis() < deadline) {
            "timed out waiting for $what; shown: " +
                lastShown.joinToString(" | ") { visibleTexts(it.window.decorView).toString() }
        }
        Thread.sleep(10)
    }
}

/** Test support: the shown view carrying [text] (or, with [contains], a text containing it). */
fun shownView(root: View, text: String, contains: Boolean = false): View? {
    if (!root.isShown) return null
    if (root is TextView && (if (contains) text in root.text else root.text.toString() == text)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shownView(root.getChildAt(i), text, contains)?.let { return it }
    return null
}

/** Test support: scrolls the shown lists under [root], as a member does, until a view carrying [text] shows; null if none does. */
fun scrollTo(root: View, text: String): View? {
    shownView(root, text)?.let { return it }
    fun lists(v: View): List<RecyclerView> = if (!v.isShown) emptyList() else (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
    for (list in lists(root)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        shownView(root, text)?.let { return it }
    }
    return null
}

/** Test support: taps the shown, enabled view carrying [text], or the nearest ancestor that listens for clicks, as a finger would. */
fun tap(root: View, text: String) = tap(root, text, false)

/** Test support: taps as [tap] does, the view whose text contains [text] if [contains]. */
fun tap(root: View, text: String, contains: Boolean) {
    var v: View? = shownView(root, text, contains) ?: error("no shown view says \"$text\" among ${visibleTexts(root)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    check(v != null && v.isEnabled) { "\"$text\" is not tappable" }
    v.performClick()
}
