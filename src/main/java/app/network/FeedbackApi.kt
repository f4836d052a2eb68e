/*
 * Retrofit endpoint that sends an in-app review request by HTTP PUT and suspends until the decoded
 * response arrives.
 */
package app.network

import app.dto.InAppReviewRequest
import com.syvedex.onboard.data.VerifyOTPResponse
import retrofit2.http.Body
import retrofit2.http.PUT

interface FeedbackApi {
    @PUT("/new/api/feedback/updateAppstoreFeedback")
    suspend fun updateAppstoreFeedback(@Body body: InAppReviewRequest):
            VerifyOTPResponse
}
