package app.groups.ui2

import android.content.ComponentCallbacks
import app.analytics.OnboardPrefs
import app.callbacks.r_2

/**
 * Looks up OnboardPrefs through callbacks; the untyped result is returned directly.
 */
internal class OnboardPrefsInjector(private val callbacks: ComponentCallbacks) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return r_2.b(callbacks).g(
            OnboardPrefs::class,
            null,
            null
        )
    }
}
