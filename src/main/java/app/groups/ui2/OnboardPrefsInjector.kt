/*
 * Fetches OnboardPrefs from the Koin container of the given ComponentCallbacks on each call,
 * untyped, with no qualifier or parameters.
 */
package app.groups.ui2

import android.content.ComponentCallbacks
import app.analytics.OnboardPrefs
import org.koin.android.ext.android.getKoin

internal class OnboardPrefsInjector(private val callbacks: ComponentCallbacks) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return callbacks.getKoin().get<Any?>(
            OnboardPrefs::class,
            null,
            null
        )
    }
}
