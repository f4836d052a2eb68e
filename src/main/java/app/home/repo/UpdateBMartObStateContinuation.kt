package app.home.repo

import com.syvedex.bmart.BMartObStateUpdateRequest
import okhttp3.ResponseBody
import retrofit2.Response

// Suspend block run by HomeRepo: sends the BMart onboarding state update to the API.
internal suspend fun HomeRepo.updateBMartObStateContinuation(data: BMartObStateUpdateRequest): Response<ResponseBody> =
    authApi.updateBmartOnboarding(data)
