package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Linear interpolation from origin by fraction of the step from start to end:
     * origin + fraction * (end - start).
     */
    public static float lerp(float end, float start, float fraction, float origin) {
        return origin + fraction * (end - start);
    }
}
