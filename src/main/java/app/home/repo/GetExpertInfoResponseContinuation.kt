package app.home.repo

// Suspend block run by HomeRepo: fetches the expert info from the API.
internal suspend fun HomeRepo.getExpertInfoResponseContinuation(id: String): ExpertInfoResponse =
    authApi.getExpertInfoResponse(id)
