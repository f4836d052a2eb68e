package app.util2

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Records a caught exception with Crashlytics; a null one is ignored. */
fun Throwable?.logException() {
    if (this != null) FirebaseCrashlytics.getInstance().recordException(this)
}

@JvmName("logExceptionOf")
fun logException(e: Throwable?) = e.logException()

/** An informational log line under tag. */
fun logMessage(tag: String, message: String) {
    Log.i(tag, message)
}

/** The inflater of the group's context, for inflating its children. */
fun ViewGroup.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)
