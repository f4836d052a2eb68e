package app.home.repo

// Suspend block run by HomeRepo: fetches the utilities data for the given id from the API.
internal suspend fun HomeRepo.getUtilitiesDataContinuation(id: String): UtilityScreenResponse =
    authApi.fetchHomeUtilities(id)
