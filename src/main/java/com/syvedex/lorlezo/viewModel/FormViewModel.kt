package com.syvedex.lorlezo.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.resource.Resource
import app.graduation.GraduationRepo
import app.lorlezo.viewmodel.GetFormDataCoroutine

import com.syvedex.lorlezo.data.FormResponse
import com.syvedex.lorlezo.data.FormSubmitResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class FormViewModel(val repo: GraduationRepo) : ViewModel() {

    /**
     * Only this ViewModel and its coroutines (app.lorlezo.viewmodel) write to these; the public getters give observers read-only LiveData.
     */
    internal val _formLiveData = MutableLiveData<Resource<FormResponse>>()
    val formLiveData: LiveData<Resource<FormResponse>> get() = _formLiveData
    internal val _updateFormLiveData = MutableLiveData<Resource<FormSubmitResponse>>()
    val updateFormLiveData: LiveData<Resource<FormSubmitResponse>> get() = _updateFormLiveData
    var isFormSubmission = false
    val hashSet = mutableSetOf<Int>()

    /** Loads the form: formLiveData goes LOADING, then holds the answer. */
    fun getFormData(formId: String?, courseType: String?) {
        viewModelScope.launch { GetFormDataCoroutine(this@FormViewModel, Ref.ObjectRef(), formId.orEmpty(), courseType.orEmpty()).run() }
    }
}
