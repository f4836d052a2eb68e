package app.home.repo

import com.syvedex.data.BaseModel

// Suspend block run by HomeRepo: sends the logout call to the API.
internal suspend fun HomeRepo.logOutContinuation(authToken: String, userAgentToken: String): BaseModel =
    homeApi.logout(authToken, userAgentToken)
