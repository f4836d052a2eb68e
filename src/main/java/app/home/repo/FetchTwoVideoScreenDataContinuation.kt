package app.home.repo

import app.dto.TwoVideoScreenResponse

// Suspend block run by HomeRepo: fetches the two-video screen data from the API.
internal suspend fun HomeRepo.fetchTwoVideoScreenDataContinuation(id: String): TwoVideoScreenResponse =
    homeApi.fetchVideoScreen(id)
