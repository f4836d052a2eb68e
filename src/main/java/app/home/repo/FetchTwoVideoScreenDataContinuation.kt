package app.home.repo

// Suspend block run by HomeRepo: fetches the two-video screen data from the API.
internal suspend fun HomeRepo.fetchTwoVideoScreenDataContinuation(id: String): TwoVideoResponse =
    authApi.fetchTwoVideoScreenData(id)
