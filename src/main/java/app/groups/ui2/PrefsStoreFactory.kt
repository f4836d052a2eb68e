package app.groups.ui2

import android.content.ComponentCallbacks
import app.analytics.PrefsStore
import app.callbacks.r_2

/**
 * Looks up PrefsStore through callbacks; the result is untyped, so callers cast it.
 */
internal class PrefsStoreFactory(private val callbacks: ComponentCallbacks) : Function0<Any?> {

    override operator fun invoke(): Any? {
        val prefs: Any? = r_2.b(callbacks).g(
            PrefsStore::class,
            null,
            null
        )
        return prefs
    }
}
