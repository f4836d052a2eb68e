/*
 * Runs each repository call on the IO dispatcher inside viewModelScope, so work stops when the
 * ViewModel is cleared. The image save and remote-URL upload first post LOADING to their LiveData,
 * then post the repository's Resource on the main thread. The other calls send a request and
 * publish nothing to observers.
 */
package com.syvedex.base.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvedex.assignment.data.Images
import com.syvedex.data.BannerUpdate
import com.syvedex.data.RemoteUrlsResponse
import com.syvedex.data.RemoteUrlsUpload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import repository.BenefitsClickListener
import app.common.resource.Resource

open class BaseViewModel(
    val repo: BenefitsClickListener
) : ViewModel() {

    /**
     * Holds the saved image's result paired with the Uri it came from.
     */
    val saveImageLiveData = MutableLiveData<Resource<Images>>()
    val uploadRemoteUrlsLiveData = MutableLiveData<Resource<RemoteUrlsResponse>>()

    fun saveImageIntoDataBase(part: MultipartBody.Part, uri: Uri) {
        viewModelScope.launch {
            // Set before the IO switch, so observers see LOADING while the save runs.
            saveImageLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) { repo.saveImageInDataBase(part) }
            withContext(Dispatchers.Main) {
                // If the repository returns null, the value stays at LOADING.
                if (result != null) saveImageLiveData.value = Resource(result.status, Images(result.data, uri), result.throwable)
            }
        }
    }

    fun hitApiPut(url: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repo.hitApiPut(url) }
            withContext(Dispatchers.Main) {
                // The response is not used.
                result
            }
        }
    }

    /** Sends a GET to the url; the response is not used. */
    fun hitApi(url: String) {
        viewModelScope.launch { withContext(Dispatchers.IO) { repo.hitApi(url) } }
    }

    fun uploadRemoteUrlsToDatabase(upload: RemoteUrlsUpload) {
        viewModelScope.launch {
            // Observers see LOADING until the upload result replaces it.
            uploadRemoteUrlsLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) { repo.uploadRemoteUrlsToDatabase(upload) }
            withContext(Dispatchers.Main) {
                uploadRemoteUrlsLiveData.value = result
            }
        }
    }

    /**
     * The repository result is discarded, so observers are never notified.
     */
    fun bannerUpdate(update: BannerUpdate) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repo.bannerUpdate(update) }
            withContext(Dispatchers.Main) {
            }
        }
    }
}
