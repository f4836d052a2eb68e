/*
 * Resolves PrefsStore from the Koin container of the given ComponentCallbacks, with no qualifier
 * or parameters, as an untyped value.
 */
package app.groups.ui2

import android.content.ComponentCallbacks
import app.analytics.PrefsStore
import org.koin.android.ext.android.getKoin

internal class PrefsStoreFactory(private val callbacks: ComponentCallbacks) : Function0<Any?> {

    override operator fun invoke(): Any? {
        val prefs: Any? = callbacks.getKoin().get<Any?>(
            PrefsStore::class,
            null,
            null
        )
        return prefs
    }
}
