package app.home.repo

import okhttp3.ResponseBody
import retrofit2.Response

// Suspend block run by HomeRepo: sends the logout call to the API.
internal suspend fun HomeRepo.logOutContinuation(authToken: String, userAgentToken: String): Response<ResponseBody> =
    authApi.logout(authToken, userAgentToken)
