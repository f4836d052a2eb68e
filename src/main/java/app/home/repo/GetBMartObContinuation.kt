package app.home.repo

// Suspend block run by HomeRepo: fetches the BMart onboarding data from the API.
internal suspend fun HomeRepo.getBMartObContinuation(): BMartOb =
    authApi.getBMartOb()
