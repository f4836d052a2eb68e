package com.syvedex.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.HomeFragment2
import com.syvedex.HomeActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test support: scrolls the home feed to the card that shows [text] and taps it as a member would. */
fun tapCard(activity: HomeActivity, text: String) {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val list = homeFeed(activity)?.binding?.recyclerView
        val count = list?.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            list!!.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val card = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (shows(card, text)) { card.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); return }
        }
        Thread.sleep(10)
    }
    throw AssertionError("no card shows $text")
}

/** Test support: the home feed's screen (fragment) on [activity], once it is there. */
fun homeFeed(activity: HomeActivity): HomeFragment2? = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()

/** Test support: whether [view] or a view in it shows a text that starts with [text]. */
fun shows(view: View, text: String): Boolean = when (view) {
    is TextView -> view.isShown && view.text.startsWith(text)
    is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
    else -> false
}
