package com.syvedex.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.resource.Resource
import repo.InAppReviewRepo
import com.syvedex.onboard.data.VerifyOTPResponse

class InAppReviewViewModel(val repo: InAppReviewRepo) : ViewModel() {

    private val updateInAppFlow: MutableLiveData<Resource<VerifyOTPResponse>> =
        MutableLiveData()
    val updateInAppFlowLiveData: LiveData<Resource<VerifyOTPResponse>>
        get() = updateInAppFlow


}
