/*
 * Sends an in-app review request through the repository and hands the response both to LiveData
 * observers and back to the suspending caller; the mutable LiveData stays private, and only a
 * read-only view is exposed.
 */
package com.syvedex.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.resource.Resource
import app.dto.InAppReviewRequest
import app.review.InAppReviewRepo
import com.syvedex.onboard.data.VerifyOTPResponse

class InAppReviewViewModel(val repo: InAppReviewRepo) : ViewModel() {

    private val updateInAppFlow: MutableLiveData<Resource<VerifyOTPResponse>> =
        MutableLiveData()
    val updateInAppFlowLiveData: LiveData<Resource<VerifyOTPResponse>>
        get() = updateInAppFlow

    /** Sends the review state and publishes the backend's answer on updateInAppFlowLiveData. */
    suspend fun submitInAppReview(request: InAppReviewRequest): Resource<VerifyOTPResponse> {
        val result = repo.updateAppstoreFeedback(request)
        // postValue can be called off the main thread, and observers receive the value later on
        // the main thread, not before this method returns.
        updateInAppFlow.postValue(result)
        return result
    }

}
