/*
 * Animation callback that runs the fragment's moveForwardCallBack once the loader GIF finishes
 * playing.
 */
package app.confirminfo

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class MoveForwardTarget(private val fragment: FormRatingLoaderFragment): Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        fragment.moveForwardCallBack()
    }
}
