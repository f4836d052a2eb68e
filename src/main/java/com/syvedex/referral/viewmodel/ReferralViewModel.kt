/*
 * Loads referral data from ReferralRepo and exposes it as read-only LiveData; each
 * fetchReferralData call publishes LOADING, queries the repo off the main thread, then publishes
 * the repo's result.
 */
package com.syvedex.referral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvedex.referral.models.ReferralResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.referral.repo.ReferralRepo
import app.common.resource.Resource

class ReferralViewModel(val repo: ReferralRepo) : ViewModel() {

    /**
     * Only written on the main thread, so the value setter is used rather than postValue.
     */
    private val referralLiveData: MutableLiveData<Resource<ReferralResponse>> = MutableLiveData()

    fun fetchReferralData() {
        viewModelScope.launch {
            // Set before switching to IO, so observers see LOADING at once.
            referralLiveData.value = Resource(Resource.Status.LOADING, null, null)
            var referralResponse: Resource<ReferralResponse>? = null
            withContext(Dispatchers.IO) {
                referralResponse = repo.getReferralData()
            }
            withContext(Dispatchers.Main) {
                // A null repo result publishes nothing, leaving observers on LOADING.
                referralResponse?.let {
                    referralLiveData.value = it
                }
            }
        }
    }

    fun referralData(): LiveData<Resource<ReferralResponse>> = referralLiveData
}
