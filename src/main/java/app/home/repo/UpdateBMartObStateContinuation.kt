package app.home.repo

import com.syvedex.bmart.BMartObResponse
import com.syvedex.bmart.BMartObStateUpdateRequest

// Suspend block run by HomeRepo: sends the BMart onboarding state update to the API.
internal suspend fun HomeRepo.updateBMartObStateContinuation(data: BMartObStateUpdateRequest): BMartObResponse =
    homeApi.updateBmartOnboarding(data)
