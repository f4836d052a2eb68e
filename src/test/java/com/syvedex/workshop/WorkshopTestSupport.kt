package com.syvedex.workshop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.screens.shownView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
