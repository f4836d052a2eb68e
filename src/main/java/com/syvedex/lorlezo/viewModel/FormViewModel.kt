package com.syvedex.lorlezo.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.resource.Resource
import app.graduation.GraduationRepo

import com.syvedex.lorlezo.data.FormResponse
import com.syvedex.lorlezo.data.FormSubmitResponse

class FormViewModel(val repo: GraduationRepo) : ViewModel() {

    /**
     * Only this ViewModel writes to these; the public getters give observers read-only LiveData.
     */
    private val _formLiveData = MutableLiveData<Resource<FormResponse>>()
    val formLiveData: LiveData<Resource<FormResponse>> get() = _formLiveData
    private val _updateFormLiveData = MutableLiveData<Resource<FormSubmitResponse>>()
    val updateFormLiveData: LiveData<Resource<FormSubmitResponse>> get() = _updateFormLiveData
    var isFormSubmission = false
    val hashSet = mutableSetOf<Int>()
}
