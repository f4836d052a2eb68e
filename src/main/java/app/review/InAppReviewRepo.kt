package app.review

import android.content.Context
import app.common.resource.Resource
import app.dto.InAppReviewRequest
import app.network.FeedbackApi
import app.network2.ApiServiceFactory
import com.syvedex.onboard.data.VerifyOTPResponse

/**
 * Sends the user's app-store review state to the backend (FeedbackApi).
 */
class InAppReviewRepo(private val context: Context) {

    private val feedbackApi: FeedbackApi by lazy { ApiServiceFactory.createService(FeedbackApi::class.java) }

    /** The updated user on success; a failed call comes back as an ERROR carrying the exception. */
    suspend fun updateAppstoreFeedback(request: InAppReviewRequest): Resource<VerifyOTPResponse> =
        try {
            Resource.success(feedbackApi.updateAppstoreFeedback(request))
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, null, e)
        }
}
