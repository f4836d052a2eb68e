// Stands in for Spotlight 2 (com.takusemba:spotlight, not served by Maven Central): the calls the
// app makes. The overlay of each target is shown in turn over the screen, on a dimmed background.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class Spotlight private constructor(
    private val activity: Activity,
    private val targets: List<Target>,
    private val backgroundColor: Int,
    private val duration: Long,
    private val listener: OnSpotlightListener?
) {
    private var container: FrameLayout? = null
    private var current = -1

    /** Puts the dimmed layer over the screen and shows the first target. */
    fun start() {
        if (container != null || targets.isEmpty()) return
        // The layer is a plain dimmed FrameLayout: unlike Spotlight, nothing cuts the target's
        // shape out over its anchor, so anchor and shape go unused.
        val layer = FrameLayout(activity).apply {
            setBackgroundColor(backgroundColor)
            isClickable = true
            alpha = 0f
        }
        (activity.window.decorView as ViewGroup).addView(
            layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        layer.animate().alpha(1f).setDuration(duration).start()
        container = layer
        listener?.onStarted()
        show(0)
    }

    /** Shows the target at [index], ending the one on screen. */
    fun show(index: Int) {
        val layer = container ?: return
        if (index !in targets.indices) return
        if (current in targets.indices) {
            targets[current].overlay?.let { layer.removeView(it) }
            targets[current].listener?.onEnded()
        }
        current = index
        val target = targets[index]
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            layer.addView(overlay)
        }
        target.listener?.onStarted()
    }

    /** The next target, or the end after the last one. */
    fun next() {
        if (current + 1 < targets.size) show(current + 1) else finish()
    }

    /** Takes the layer away and tells the listener the spotlight ended. */
    fun finish() {
        val layer = container ?: return
        if (current in targets.indices) targets[current].listener?.onEnded()
        (layer.parent as? ViewGroup)?.removeView(layer)
        container = null
        current = -1
        listener?.onEnded()
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = 0x99000000.toInt()
        private var duration = 1000L
        private var listener: OnSpotlightListener? = null

        fun setTargets(vararg targets: Target): Builder = apply { this.targets = targets.toList() }
        fun setTargets(targets: List<Target>): Builder = apply { this.targets = targets.toList() }
        fun setBackgroundColorRes(colorRes: Int): Builder =
            apply { backgroundColor = ContextCompat.getColor(activity, colorRes) }
        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }
        fun setDuration(duration: Long): Builder = apply { this.duration = duration }
        /**
         * The interpolator is dropped here, while Spotlight uses it for its animations.
         */
        fun setAnimation(interpolator: TimeInterpolator): Builder = this
        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder = apply { this.listener = listener }
        fun build(): Spotlight = Spotlight(activity, targets, backgroundColor, duration, listener)
    }
}

interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}

class Target(
    val anchor: View?,
    val shape: com.takusemba.spotlight.shape.Shape,
    val overlay: View?,
    val listener: OnTargetListener?
) {
    class Builder {
        private var anchor: View? = null
        private var shape: com.takusemba.spotlight.shape.Shape = com.takusemba.spotlight.shape.Circle(100f)
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        fun setAnchor(view: View): Builder = apply { anchor = view }
        fun setShape(shape: com.takusemba.spotlight.shape.Shape): Builder = apply { this.shape = shape }
        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }
        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }
        fun build(): Target = Target(anchor, shape, overlay, listener)
    }
}
