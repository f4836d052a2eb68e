/*
 * Opens a group through DeepLinkRouter as an internal route, putting the fragment's current
 * occurrence id into the channelUrl query parameter.
 */
package app.home2

import android.net.Uri
import app.analytics.DeepLinkRouter

class LaunchGroupAction(private val fragment: WorkshopDetailFragment) : () -> Unit {
    override fun invoke() {
        val deepLink = Uri.parse("deeplink.example/launchGroup?channelUrl=" + fragment.currentOccurenceId)
        DeepLinkRouter.route(fragment.requireContext(), deepLink, external = false)
    }
}
