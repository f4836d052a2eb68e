/*
 * Handles a link tapped in the poll results. It logs LINK PRESSED with the url, the source and the
 * current group's channel url and name, using empty strings when there is no group item. It then
 * routes the url as a deep link.
 */
package app.groups.ui2

import android.net.Uri
import app.analytics.AnalyticsTracker
import app.analytics.DeepLinkRouter

class PollLinkClickListener(private val fragment: PollResultFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        val properties = hashMapOf(
            "url" to url,
            "source" to "Poll Result",
            "channelUrl" to (fragment.groupViewModel.currentGroupItem?.channelUrl ?: ""),
            "channelName" to (fragment.groupViewModel.currentGroupItem?.channelName ?: "")
        )
        fragment.eventTracker.logEventWithFlags("LINK PRESSED", properties)

        val context = fragment.requireContext()
        DeepLinkRouter.route(context, Uri.parse(url), false, true)
    }
}
