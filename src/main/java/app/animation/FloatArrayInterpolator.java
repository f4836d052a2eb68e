/*
 * Maps an input fraction onto a piecewise-linear curve through evenly spaced samples, clamping
 * inputs outside (0, 1) to exactly 0 or 1 rather than to the end samples.
 */
package app.animation;

import android.view.animation.Interpolator;

import app.math.MathUtils;

public abstract class FloatArrayInterpolator implements Interpolator {

    private final float mStepSize;

    private final float[] mValues;

    public FloatArrayInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // At least two values are needed. With five values, input 0.6 gives position 2 and weight
        // (0.6 - 0.5) / 0.25 = 0.4. The min keeps position + 1 in range.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);

        float quantizedValue = position * mStepSize;
        float diff = input - quantizedValue;
        float weight = diff / mStepSize;

        return MathUtils.lerp(mValues[position + 1], mValues[position], weight, mValues[position]);
    }
}
