package app.home.repo

import okhttp3.ResponseBody

// Suspend block run by HomeRepo: fetches the IP config from the API.
internal suspend fun HomeRepo.fetchIpConfigContinuation(): ResponseBody =
    authApi.fetchIpConfig()
