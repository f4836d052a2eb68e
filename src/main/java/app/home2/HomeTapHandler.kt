/*
 * Handles taps on the workshop detail screen; on top of the inherited home tap handling, it calls
 * back into WorkshopDetailFragment for anchor scrolling, the cancel dialog, API hits and the
 * feedback screen.
 */
package app.home2

import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.analytics.LogUtils
import app.home.tap.AbstractHomeTapHandler
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TextCommon
import com.syvedex.workshop.ui.FeedbackActivity

class HomeTapHandler(
    private val fragment: WorkshopDetailFragment,
    private val source: String?,
    activity: FragmentActivity,
    tracker: AnalyticsTracker
) : AbstractHomeTapHandler(activity, tracker) {

    /**
     * The position indexes the anchors adapter, and the anchor id found there keys both the logged
     * event and the section to scroll to.
     */
    override fun onPositionChanged(position: Int) {
        fragment.context?.let {
            LogUtils.logWithTag(it, "ANCHOR", "anchor clicked $position")
        }
        val payload = HashMap<String, String?>()
        // A null source, like a missing anchor id below, is sent as an empty string.
        payload["source"] = source ?: ""
        payload["itemCode"] = fragment.currentItemCode
        payload["occurrenceId"] = fragment.currentOccurenceId
        fragment.adapter?.notifyItemChanged(fragment.anchorsIndex)

        val anchors = fragment.adapter?.anchorsAdapter?.getAnchorIdAt(position)
        payload["anchor"] = anchors ?: ""
        eventTracker.logEvent("ANCHOR CLICKED", payload)
        fragment.adapter?.anchorsAdapter?.selectItem(position)

        // Scroll the list to the section that belongs to the clicked anchor
        val location = fragment.adapter?.findSectionIndex(anchors ?: "") ?: -1
        // A negative index, from a missing adapter or an unknown section, leaves the list where it
        // is.
        if (location >= 0) {
            fragment.binding?.listView?.layoutManager?.scrollToPosition(location)
        }
    }

    override fun onSeeAllTap(action: HomeBaseResponse.TapAction?) {
        super.onSeeAllTap(action)
        // Inherited handling runs first; then only popup actions of type cancel open the cancel
        // dialog with their API url.
        if (action?.isPopupAction == true) {
            if (action.action?.popup?.type == "cancel") {
                val api = action.action?.api?.url ?: ""
                fragment.showCancelDialog(api)
            }
        }
    }

    override fun onTextCommonAction(common: TextCommon?, action: HomeBaseResponse.TapAction?) {
        if (action?.isApiAction == true) {
            val url = action.apiUrl ?: ""
            // The url is appended to a fixed path prefix; a missing url hits the bare prefix.
            fragment.workshopViewModel.hitApi("/new/api/$url")
        }
    }

    override fun onTapAction(tapAction: HomeBaseResponse.TapAction) {
        super.onTapAction(tapAction)
        // Only browseWithApi actions get extra handling from the fragment after the inherited
        // step.
        if (tapAction.isActionType) {
            if (tapAction.action?.type == "browseWithApi") {
                fragment.handleTapAction(tapAction)
            }
        }
    }

    override fun onSliderTap(action: HomeBaseResponse.TapAction?) {
        // Feedback actions launch FeedbackActivity through the fragment's result launcher and skip
        // the inherited handling; a null launcher launches nothing.
        if (action?.isActionType == true && action.action?.type == "feedback") {
            val intent = FeedbackActivity.newIntent(
                fragment.requireContext(),
                action.action?.feedback?.courseId,
                action.action?.feedback?.occurenceId,
                action.action?.feedback?.workshopName,
                action.action?.feedback?.influencerName,
                action.action?.feedback?.clubType
            )
            fragment.resultLauncher?.launch(intent, null)
        } else {
            super.onSliderTap(action)
        }
    }
}
