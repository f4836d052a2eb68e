package app.home.repo

import com.syvedex.home.data.UserInfo

// Suspend block run by HomeRepo: fetches the user info for the given id from the API.
internal suspend fun HomeRepo.getUserInfoByUserIdContinuation(id: String): UserInfo =
    homeApi.fetchUserInfo(id)
