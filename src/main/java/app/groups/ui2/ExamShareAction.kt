/*
 * Toolbar send action for CreateExamFragment. With a context and a network connection, it builds
 * an exam widget message from the two fields and the current group's channel, posts it through the
 * GroupViewModel, logs the share, hides the progress view and leaves the screen one second later.
 * Otherwise, if a context exists, it shows a connect-to-internet toast.
 */
package app.groups.ui2

import android.os.Handler
import android.os.Looper
import app.analytics.FileUtils
import app.analytics.ViewUtils
import app.network.NetworkUtils
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.WidgetModel
import com.syvedex.groups.data.WidgetType

class ExamShareAction(private val fragment: CreateExamFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.context != null && NetworkUtils.isNetworkAvailable(fragment.context!!)) {

            val exam =
                fragment.getBinding()?.secondEditText?.text?.toString() ?: ""
            val domain =
                fragment.getBinding()?.firstEditText?.text?.toString() ?: ""
            val channelUrl = fragment.groupViewModel.currentGroupItem?.channelUrl ?: ""
            val customType = WidgetModel(WidgetType.EXAM.type).toString()
            // A new id is made on each tap, so two sends of the same text carry different
            // localMsgId values.
            val messageId = FileUtils.uniqueId()
            val data = GroupChatResponse.ExamData(
                subTitle = domain,
                title = exam
            )
            val message =
                PostMessageRequest(channelUrl, customType, exam, localMsgId = messageId, examData = data)
            fragment.groupViewModel.postUserMessage(message)

            fragment.eventTracker.trackEventOptional(
                "WIDGET SHARED ON GROUP",
                type = "Exam"
            )

            fragment.getBinding()?.progressView?.let {
                ViewUtils.hide(it)
            }

            val handler = Handler(Looper.getMainLooper())
            // The back press runs on the main thread after 1000 ms, and activity is read only
            // then, so nothing happens if the fragment has been detached by that time.
            handler.postDelayed({ fragment.activity?.onBackPressed() }, 1000)


        } else {
            fragment.context?.let {
                val message = fragment.getString(R.string.please_connect_to_internet)
                ViewUtils.showToast(it, message)
            }
        }
    }
}
