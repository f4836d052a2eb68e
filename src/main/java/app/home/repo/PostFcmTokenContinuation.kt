package app.home.repo

import app.dto.FirebaseTokenRequest
import retrofit2.Response

// Suspend block run by HomeRepo: posts the FCM token request to the API.
internal suspend fun HomeRepo.postFcmTokenContinuation(firebaseTokenRequest: FirebaseTokenRequest): Response<Unit> =
    authApi.addTokens(firebaseTokenRequest)
