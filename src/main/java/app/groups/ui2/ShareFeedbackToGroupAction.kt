/*
 * Runs when the feedback form's action is triggered. With a context and a network connection, it
 * posts the typed feedback as a FEEDBACK widget message to the current group's channel, shows the
 * progress view and calls onFeedbackShared on the main thread 1000 ms later. When offline, it only
 * shows a toast.
 */
package app.groups.ui2

import android.os.Handler
import android.os.Looper

import com.syvedex.R
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.WidgetModel
import com.syvedex.groups.data.WidgetType

import app.analytics.FileUtils
import app.analytics.ViewUtils
import app.network.NetworkUtils

internal class ShareFeedbackToGroupAction(
    private val feedbackCreateFragment: FeedbackCreateFragment
): () -> Unit {

    override fun invoke() {
        val context = feedbackCreateFragment.context
        if (context != null && NetworkUtils.isNetworkAvailable(context)) {
            val typedFeedback = feedbackCreateFragment.binding?.editText?.text?.toString() ?: ""
            val existingGroup = feedbackCreateFragment.groupViewModel.currentGroupItem

            val channelUrl = existingGroup?.channelUrl
            // Without a current group channel url nothing is posted, but the share event below is
            // still tracked.
            if (channelUrl != null) {
                val widgetModel = WidgetModel(WidgetType.FEEDBACK.type)
                val id = FileUtils.uniqueId()
                val postMessageObj = PostMessageRequest(
                    channelUrl,
                    widgetModel.toString(),
                    typedFeedback,
                    null,
                    id
                )
                feedbackCreateFragment.groupViewModel.postUserMessage(postMessageObj)
                feedbackCreateFragment.binding?.progress?.let {
                    ViewUtils.show(it)
                }
                // The delay runs on the main looper and does not wait for postUserMessage to
                // report a result.
                Handler(Looper.getMainLooper()).postDelayed({
                    feedbackCreateFragment.onFeedbackShared()
                }, 1000)
            }

            feedbackCreateFragment.eventTracker.trackEventOptional(
                "WIDGET SHARED ON GROUP",
                type = "Feedback"
            )
        } else {
            // Also reached when context is null, in which case nothing is shown.
            feedbackCreateFragment.context?.let {
                ViewUtils.showToast(it, feedbackCreateFragment.getString(R.string.please_connect_to_internet))
            }
        }
    }
}
