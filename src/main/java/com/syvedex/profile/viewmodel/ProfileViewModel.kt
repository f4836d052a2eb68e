package com.syvedex.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvedex.profile.data.Address
import com.syvedex.profile.data.AddressData
import com.syvedex.profile.data.Cities
import com.syvedex.profile.data.PaymentHistoryResponse
import com.syvedex.uikit.countryPicker.data.Country
import app.common.resource.Resource
import app.profile.model.CertificateEarnedResponse
import app.profile.model.ServiceType
import kotlinx.coroutines.launch
import profile.repo.ProfileRepo
import java.util.concurrent.atomic.AtomicInteger

class ProfileViewModel(val repo: ProfileRepo) : ViewModel() {

    var addAddressLiveData = MutableLiveData<Resource<Address>>()
    var addressLiveData = MutableLiveData<Resource<Address>>()
    var showLoaderLiveData = MutableLiveData<Int>()
    var citiesLiveData = MutableLiveData<Resource<Cities?>>()
    var verifyPincodeLiveData = MutableLiveData<Resource<Address?>>()
    var statesLiveData = MutableLiveData<Resource<Any?>>()
    var updatePortFolioLiveData = MutableLiveData<Resource<Any?>>()
    var uploadFileLiveData = MutableLiveData<Resource<Any?>>()
    var paymentHistoryLiveData = MutableLiveData<Resource<PaymentHistoryResponse>>()
    var videoFaqLiveData = MutableLiveData<Resource<app.profile.model.VideoFaqResponseModel?>>()
    var certificateEarnedLiveData = MutableLiveData<Resource<CertificateEarnedResponse>?>()
    var currentCityListData: List<String>? = null
    /**
     * Shared count that addAddress, getAddress and getCities each decrement when their request
     * finishes; showLoaderLiveData receives the value after each decrement. getPaymentHistory and
     * getCertificateEarned never change it.
     */
    val stackCount = AtomicInteger()

    fun addAddress(map: AddressData, checkoutIdKey: String) {
        viewModelScope.launch {
            var response = repo.addAddress(checkoutIdKey,map)

            response?.also {
                addAddressLiveData.value = it
            }

            // Decrements even when the response is null, so a failed or empty call still lowers
            // the loader count.
            showLoaderLiveData.value = stackCount.decrementAndGet()
        }
    }
    fun getAddress(type : ServiceType) {
        viewModelScope.launch {
            // Only RESIDENTIAL asks for the address with true; every other ServiceType passes
            // false.
            var isAddress = if(type == ServiceType.RESIDENTIAL){
                true
            }else{
                false
            }
            var response = repo.getAddress(isAddress)

            response?.also {
                addressLiveData.value = it
            }

            showLoaderLiveData.value = stackCount.decrementAndGet()
        }
    }

    fun getCities(countryData: Country, stateName: String) {
        viewModelScope.launch {
            var response = repo?.getCities(countryData.code,stateName)
            // Set before citiesLiveData is posted, so observers reading it get the new list; it
            // becomes null if the response or any nested data is null.
            currentCityListData = response?.data?.data?.cities
            response?.also {
                citiesLiveData.value = it
            }

            showLoaderLiveData.value = stackCount.decrementAndGet()
        }
    }

    fun getPaymentHistory(pageNo: Int, pageSize: Int, search: String) {
        viewModelScope.launch {
            var response = repo?.getPaymentHistory(pageNo,pageSize,search)
            response?.also {
                paymentHistoryLiveData.value = it
            }
        }
    }

    fun getCertificateEarned(batchId: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            var response = repo?.getCertificateEarned(batchId,pageNo,pageSize)
            response?.also {
                certificateEarnedLiveData.value = it
            }
        }
    }
}
