package app.groups.ui2

import android.content.ComponentCallbacks
import app.analytics.OnboardPrefs
import app.callbacks.r_2

/**
 * Looks up OnboardPrefs through callbacks; the result is untyped, so callers cast it.
 */
internal class OnboardPrefsFactory(private val callbacks: ComponentCallbacks) : Function0<Any?> {

    override operator fun invoke(): Any? {
        val prefs: Any? = r_2.b(callbacks).g(
            OnboardPrefs::class,
            null,
            null
        )
        return prefs
    }
}
