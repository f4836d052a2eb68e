/*
 * Runs a step-by-step spotlight tutorial. buildStep fills an overlay layout with a title, body
 * text, button labels and an optional image, then wraps it as a Target anchored on a view.
 * showTutorial starts a Spotlight over a list of such targets and hands the caller ready click
 * listeners for next and close, which the caller attaches to its own buttons.
 */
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
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Shape

fun Activity.showTutorial(
    targets: List<Target>,
    nextClickListener: (View.OnClickListener) -> Unit,
    closeListener: (View.OnClickListener) -> Unit,
    endedListener: () -> Unit,
    holderListener: ((Spotlight) -> Unit)? = null
) {

    // The background tint comes from spotlightBackground. Transitions last 1000 ms with a
    // decelerating curve of factor 2.
    val spotlight = Spotlight.Builder(this).apply {
        setTargets(targets)
        setBackgroundColorRes(R.color.spotlightBackground)
        setDuration(1000)
        setAnimation(DecelerateInterpolator(2f))
        setOnSpotlightListener(object : OnSpotlightListener {
            override fun onStarted() {}
            // endedListener fires from onEnded(); onStarted() is ignored.
            override fun onEnded() {
                endedListener()
            }
        })
    }.build()

    spotlight.start()
    // The holder receives the spotlight only after start() has been called on it.
    holderListener?.invoke(spotlight)

    // Both listeners wrap the spotlight that has already started. The two lambdas decide which
    // views receive them.
    nextClickListener(ClickDispatcher(spotlight, 7))
    closeListener(SwitchClickListener(spotlight, 5))
}

/**
 * Writes directly into tutorialLayout, which then becomes the overlay. Two steps sharing one
 * layout instance would both show the texts of the step built last.
 */
fun buildStep(
    view: View,
    tutorialLayout: View,
    title: String,
    bodyText: String,
    closeLabel: String?,
    nextLabel: String,
    customImage: Drawable?,
    targetListener: Shape?
): Target {

    tutorialLayout.findViewById<TextView>(R.id.custom_title).text = title
    tutorialLayout.findViewById<TextView>(R.id.custom_text).text = bodyText

    tutorialLayout.findViewById<AppCompatButton>(R.id.next_button).text = nextLabel

    // Each optional part is set and shown when given, or hidden when null. This way a layout never
    // keeps visibility left over from earlier use.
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

    return Target.Builder().apply {
        setAnchor(view)
        // A null shape leaves setShape uncalled, so the builder keeps its own default.
        targetListener?.let { setShape(it) }
        setOverlay(tutorialLayout)
        // The per-target callbacks are empty. Only the spotlight-wide onEnded in showTutorial
        // reacts to anything.
        setOnTargetListener(object : OnTargetListener {
            override fun onStarted() {}
            override fun onEnded() {}
        })
    }.build()
}
