package app.home.repo

import app.dto.HomeApiResponse

// Suspend block run by HomeRepo: fromCache picks which of the two home screen endpoints is called.
internal suspend fun HomeRepo.getHomeScreenDataContinuation(fromCache: Boolean): HomeApiResponse =
    if (fromCache) homeApi.fetchHomeScreen()
    else homeApi.fetchHomeScreenNoCache()
