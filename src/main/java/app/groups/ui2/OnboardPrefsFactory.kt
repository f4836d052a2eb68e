/*
 * Resolves OnboardPrefs from Koin through the given ComponentCallbacks, with no qualifier or
 * parameters, returning it untyped for the caller to cast.
 */
package app.groups.ui2

import android.content.ComponentCallbacks
import app.analytics.OnboardPrefs
import org.koin.android.ext.android.getKoin

internal class OnboardPrefsFactory(private val callbacks: ComponentCallbacks) : Function0<Any?> {

    override operator fun invoke(): Any? {
        val prefs: Any? = callbacks.getKoin().get<Any?>(
            OnboardPrefs::class,
            null,
            null
        )
        return prefs
    }
}
