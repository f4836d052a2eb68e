package app.home.repo

import com.syvedex.bmart.BMartObResponse

// Suspend block run by HomeRepo: fetches the BMart onboarding data from the API.
internal suspend fun HomeRepo.getBMartObContinuation(): BMartObResponse =
    homeApi.fetchBmartOnboarding()
