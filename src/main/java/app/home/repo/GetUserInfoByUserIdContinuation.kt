package app.home.repo

// Suspend block run by HomeRepo: fetches the user info for the given id from the API.
internal suspend fun HomeRepo.getUserInfoByUserIdContinuation(id: String): UserInfoResponse =
    authApi.fetchUserInfo(id)
