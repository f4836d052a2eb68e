/*
 * Static wrappers that write the chat sync code's messages to android.util.Log under one tag, at
 * verbose, debug, info, warn and error levels.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Log of the chat sync code (tag "SyncManager"), on android.util.Log.
 */
public final class Logger2 {
    private static final String TAG = "SyncManager";

    private Logger2() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debugFormat(String format, Object... args) {
        // Formatting uses Locale.US, so numbers read the same whatever the device locale.
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    /**
     * Logs at info level, the same as info.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(Throwable e) {
        Log.w(TAG, e);
    }

    public static void warning(Throwable e) {
        Log.w(TAG, e);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable e) {
        // The throwable's string form is the message, and its stack trace follows.
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void errorFormat(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
