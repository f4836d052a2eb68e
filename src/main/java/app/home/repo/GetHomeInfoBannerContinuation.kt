package app.home.repo

import app.dto.HomeInfoBannerResponse

// Suspend block run by HomeRepo: fetches the home info banner from the API.
internal suspend fun HomeRepo.getHomeInfoBannerContinuation(): HomeInfoBannerResponse? =
    homeApi.fetchInfoBanner()
