package app.analytics

import android.content.Context

private const val TAG = "ABLOG"

/**
 * All three bodies are empty, so the event dumps in AnalyticsTracker print nothing.
 */
fun Context.logMessage(s: String) {
    // Intentionally does nothing.
}

fun Context.logWithTag(tag: String = ">>>", msg: String) {
    // Intentionally does nothing.
}

fun Context.logWithContext(tag: String?, message: String?) {
    // Intentionally does nothing.
}
