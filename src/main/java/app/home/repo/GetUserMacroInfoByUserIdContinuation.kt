package app.home.repo

// Suspend block run by HomeRepo: fetches the user macro info for the given id from the API.
internal suspend fun HomeRepo.getUserMacroInfoByUserIdContinuation(id: String): UserMacroInfoResponse =
    authApi.getUserMacroInfo(id)
