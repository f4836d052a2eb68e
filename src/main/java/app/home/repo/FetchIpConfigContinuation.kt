package app.home.repo

import com.syvedex.home.data.IpConfigResponse

// Suspend block run by HomeRepo: fetches the IP config from the API.
internal suspend fun HomeRepo.fetchIpConfigContinuation(): IpConfigResponse =
    homeApi.fetchIpConfig()
