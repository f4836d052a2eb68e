package app.home.repo

import com.syvedex.R
import com.syvedex.home.data.SheroesAuthRequest
import com.syvedex.home.data.SheroesAuthResponse
import homeapi.urlSetting

// Suspend block run by HomeRepo: wraps the value in a request and asks the API for the redirect URL.
internal suspend fun HomeRepo.getSheroesRedirectUrlContinuation(encodedUrl: String): SheroesAuthResponse {
        val body = SheroesAuthRequest(encodedUrl)
        // Errors from the API call reach the caller; nothing here catches them.
        return homeApi.providerAuth(urlSetting("partner_auth_url", R.string.partner_auth_url), body)
    }
