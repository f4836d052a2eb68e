// Stands in for Spotlight 2's shapes (com.takusemba:spotlight, not served by Maven Central).
package com.takusemba.spotlight.shape

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

/** The outline a target is highlighted with. */
interface Shape {
    val duration: Long
    val interpolator: TimeInterpolator
}

class Circle(
    val radius: Float,
    override val duration: Long = 500L,
    override val interpolator: TimeInterpolator = DecelerateInterpolator(2f)
) : Shape
