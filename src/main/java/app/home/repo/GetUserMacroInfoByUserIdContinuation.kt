package app.home.repo

import com.syvedex.home.data.UserInfo

// Suspend block run by HomeRepo: fetches the user macro info for the given id from the API.
internal suspend fun HomeRepo.getUserMacroInfoByUserIdContinuation(id: String): UserInfo =
    homeApi.fetchMacroData(id)
