package app.home.repo

import com.syvedex.R
import com.syvedex.home.data.IpConfigResponse
import homeapi.urlSetting

// Suspend block run by HomeRepo: fetches the IP config from the API.
internal suspend fun HomeRepo.fetchIpConfigContinuation(): IpConfigResponse =
    homeApi.fetchIpConfig(urlSetting("ip_lookup_url", R.string.ip_lookup_url))
