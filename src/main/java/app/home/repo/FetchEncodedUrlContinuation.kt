package app.home.repo

import app.dto.EncodedUrlResponse

// Suspend block run by HomeRepo: forwards the encoded URL to the API.
internal suspend fun HomeRepo.fetchEncodedUrlContinuation(encodedUrl: String): EncodedUrlResponse =
    homeApi.fetchVimeoUrl(encodedUrl)
