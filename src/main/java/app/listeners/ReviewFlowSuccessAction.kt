/*
 * Success action for the in-app review flow. It clears the shown flag, logs a "success" event and
 * submits a review request through the activity's view model. The request reuses the feedback
 * rating and text found in onStart.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import app.analytics.ClipboardHelper
import app.analytics.LogUtils
import app.common.resource.Resource
import app.dto.InAppReviewRequest
import com.syvedex.onboard.data.VerifyOTPResponse
import java.util.HashMap
import kotlinx.coroutines.launch

class ReviewFlowSuccessAction(private val activity: BaseActivity, private val feedBackInfo: VerifyOTPResponse.Data.FeedBackInfo? ) : () ->Unit{
    override fun invoke() {
        ClipboardHelper.setInAppReviewShown(false)
        val properties = HashMap<String, String>()
        properties["status"] = "success"
        activity.eventTracker.logEventWithFlags("NATIVE STORE RATING ENDED", properties)
        LogUtils.logWithTag(activity, "InAppReview", "review flow successful: " + activity.javaClass.getName())

        val inAppReviewViewModel = activity.inAppReviewViewModel

        // Without feedback info, the rating is -1 and the text is empty; the request is always
        // marked as submitted to the store.
        val request = InAppReviewRequest(
            feedbackRating = feedBackInfo?.feedbackRating ?: -1,
            feedbackText = feedBackInfo?.feedbackText ?: "",
            isStoreReviewSubmitted = true
        )
        var updateInAppResponse: Resource<VerifyOTPResponse>? = null
        // The submission runs in the view model's scope, so it is cancelled if that view model is
        // cleared.
        inAppReviewViewModel.viewModelScope.launch {
            updateInAppResponse = inAppReviewViewModel.submitInAppReview(request)
        }
    }
}
