package app.home.repo

import app.dto.HomeUtilities

// Suspend block run by HomeRepo: fetches the utilities data for the given id from the API.
internal suspend fun HomeRepo.getUtilitiesDataContinuation(id: String): HomeUtilities =
    homeApi.fetchHomeUtilities(id)
