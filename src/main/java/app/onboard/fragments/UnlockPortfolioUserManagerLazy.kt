package app.onboard.fragments

import android.content.ComponentCallbacks
import app.analytics.OnboardPrefs
import app.callbacks.PerfComponentRegistrar

/**
 * Fetches OnboardPrefs from the owner's component. The lazy delegate runs this once.
 */
class UnlockPortfolioUserManagerLazy(
    private val lifecycleOwner: ComponentCallbacks
) : () -> OnboardPrefs {

    override fun invoke(): OnboardPrefs {
        return PerfComponentRegistrar.getPerfComponent(lifecycleOwner)
            .get(OnboardPrefs::class, null, null)
    }
}
