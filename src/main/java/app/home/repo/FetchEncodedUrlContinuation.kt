package app.home.repo

import okhttp3.ResponseBody
import retrofit2.Response

// Suspend block run by HomeRepo: forwards the encoded URL to the API.
internal suspend fun HomeRepo.fetchEncodedUrlContinuation(encodedUrl: String): Response<ResponseBody> =
    authApi.fetchVimeoUrl(encodedUrl)
