package app.home.repo

import app.dto.HomeApiResponse

// Suspend block run by HomeRepo: the flag picks which of the two home screen endpoints is called.
internal suspend fun HomeRepo.getHomeScreenDataContinuation(flag: Boolean): HomeApiResponse =
    if (flag) homeApi.fetchHomeScreen()
    else homeApi.fetchHomeScreenNoCache()
