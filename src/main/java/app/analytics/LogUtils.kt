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

/**
 * The same logging for callers that pass the context (Java and Kotlin: LogUtils.logWithTag(ctx, ...)).
 * Like the extensions above, it prints nothing.
 */
object LogUtils {
    @JvmStatic
    fun logWithTag(context: Context, tag: String = ">>>", message: String?) = context.logWithTag(tag, message ?: "")

    @JvmStatic
    fun logWithDefaultTag(context: Context, tag: String = ">>>", message: String?) = context.logWithTag(tag, message ?: "")

    @JvmStatic
    fun log(context: Context, tag: String?, message: String?) = context.logWithContext(tag, message)

    @JvmStatic
    fun d(context: Context, tag: String?, message: String?) = context.logWithContext(tag, message)

    @JvmStatic
    fun logMessage(context: Context, message: String) = context.logMessage(message)
}

fun Context.logWithDefaultTag(tag: String = ">>>", message: String?) = logWithTag(tag, message ?: "")

fun Context.log(tag: String?, message: String?) = logWithContext(tag, message)
