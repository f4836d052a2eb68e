package app.home.repo

import app.dto.FirebaseTokenRequest
import com.syvedex.data.BaseModel

// Suspend block run by HomeRepo: posts the FCM token request to the API.
internal suspend fun HomeRepo.postFcmTokenContinuation(firebaseTokenRequest: FirebaseTokenRequest): BaseModel =
    homeApi.addTokens(firebaseTokenRequest)
