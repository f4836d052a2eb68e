package app.dialog;

import android.util.Log;

public final class MiscUtils {

    public static int[] newIntArray() {
        return new int[2];
    }

    /**
     * Multiplies, divides with integer division, then adds an offset.
     */
    public static int scaleAndOffset(int num, int mul, int denom, int off) {
        // The division truncates before the offset is added: (7, 3, 2, 1) gives 21 / 2 = 10, then
        // 11. A denom of 0 throws ArithmeticException.
        return num * mul / denom + off;
    }

    public static void logDebug(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

}
