/*
 * Resolves OnboardPrefs from Koin through the given component, for InfluencerBookingFragment's
 * lazily initialised userManager property.
 */
package app.onboard.fragments

import android.content.ComponentCallbacks
import app.analytics.OnboardPrefs
import org.koin.android.ext.android.get

class InfluencerBookingUserManagerLazy(
    private val lifecycleOwner: ComponentCallbacks
) : () -> OnboardPrefs {

    override fun invoke(): OnboardPrefs {
        return lifecycleOwner.get<OnboardPrefs>()
    }
}
