package app.home.repo

import com.syvedex.bmart.ExpertInfoResponse

// Suspend block run by HomeRepo: fetches the expert info from the API.
internal suspend fun HomeRepo.getExpertInfoResponseContinuation(id: String): ExpertInfoResponse =
    homeApi.fetchExpertInfo(id)
