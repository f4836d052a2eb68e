package app.analytics

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.groups.ui2.ClickDispatcher
import app.viewholder.SwitchClickListener
import com.syvedex.R

/**
 * Builds and starts a spotlight over the targets. The caller then receives click listeners bound
 * to it, to attach to its own next and close buttons.
 */
fun Activity.showTutorial(
    targets: List<fm.f_2>,
    nextClickListener: (View.OnClickListener) -> Unit,
    closeListener: (View.OnClickListener) -> Unit,
    endedListener: () -> Unit,
    holderListener: ((fm.c_2) -> Unit)? = null
) {

    val spotlight = fm.c_2.a_2(this).apply {
        f(targets)
        c(R.color.spotlightBackground)
        d(1000)
        b(DecelerateInterpolator(2f))
        e(object : fm.a_2 {
            override fun a() {}
            // endedListener fires from b(); a() is ignored.
            override fun b() {
                endedListener()
            }
        })
    }.a()

    spotlight.j()
    // The holder receives the spotlight only after j() has been called on it.
    holderListener?.invoke(spotlight)

    nextClickListener(ClickDispatcher(spotlight, 7))
    closeListener(SwitchClickListener(spotlight, 5))
}

/**
 * Fills tutorialLayout in place, so steps that share one layout all end up with the last call's
 * text. The close button and image are shown or hidden on every call, so a reused layout drops
 * earlier state.
 */
fun buildStep(
    view: View,
    tutorialLayout: View,
    title: String,
    bodyText: String,
    closeLabel: String?,
    nextLabel: String,
    customImage: Drawable?,
    targetListener: hm.b_2?
): fm.f_2 {

    tutorialLayout.findViewById<TextView>(R.id.custom_title).text = title
    tutorialLayout.findViewById<TextView>(R.id.custom_text).text = bodyText

    tutorialLayout.findViewById<AppCompatButton>(R.id.next_button).text = nextLabel

    if (closeLabel != null) {
        tutorialLayout.findViewById<AppCompatButton>(R.id.close_button).text = closeLabel
        ViewUtils.show(tutorialLayout.findViewById(R.id.close_button))
    } else {
        ViewUtils.hide(tutorialLayout.findViewById(R.id.close_button))
    }

    if (customImage != null) {
        tutorialLayout.findViewById<ImageView>(R.id.custom_image).setImageDrawable(customImage)
        ViewUtils.show(tutorialLayout.findViewById(R.id.custom_image))
    } else {
        ViewUtils.hide(tutorialLayout.findViewById(R.id.custom_image))
    }

    return fm.f_2.a_2().apply {
        b(view)
        e(targetListener)
        d(tutorialLayout)
        c(object : fm.b_2 {
            override fun a() {}
            override fun b() {}
        })
    }.a()
}
