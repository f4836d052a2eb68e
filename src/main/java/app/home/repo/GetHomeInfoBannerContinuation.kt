package app.home.repo

// Suspend block run by HomeRepo: fetches the home info banner from the API.
internal suspend fun HomeRepo.getHomeInfoBannerContinuation(): HomeInfoBanner? =
    authApi.getHomeInfoBanner()
