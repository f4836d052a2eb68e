/*
 * Forwards each frame of a ValueAnimator to AnimationHelper.applyUpdate, together with the owner
 * and the scale, alpha, colour and corner-radius endpoints captured at construction. The stored
 * values never change after the constructor, so the same handler gives the same fixed inputs on
 * every frame, and only the animator argument differs between calls.
 */
package app.animation2;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHelper owner;
    public final float fromScale;
    public final float toScale;
    public final int startAlpha;
    public final int endAlpha;
    public final int startColor;
    public final int endColor;
    public final float cornerRadius;

    // The three ignored values are not stored; fixed values are passed on instead.
    public AnimatorUpdateHandler(
            AnimationHelper owner,
            float fromScale,
            float toScale,
            int startAlpha,
            int endAlpha,
            float ignoredStartFactor,
            float ignoredEndFactor,
            int startColor,
            int endColor,
            float ignoredOffset,
            float cornerRadius) {
        this.owner = owner;
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startColor = startColor;
        this.endColor = endColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The arguments keep the constructor's order: 1.0F, 1.0F and 0.0f fill the slots of the
        // three ignored constructor values, and the animator goes last.
        AnimationHelper.applyUpdate(
                owner,
                fromScale,
                toScale,
                startAlpha,
                endAlpha,
                1.0F,
                1.0F,
                startColor,
                endColor,
                0.0f,
                cornerRadius,
                animator
        );
    }
}
