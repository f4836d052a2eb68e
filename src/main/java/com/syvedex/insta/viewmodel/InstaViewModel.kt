/*
 * Holds the UI-facing state for an Instagram account flow, with one LiveData stream each for user
 * details, media, short-lived and long-lived tokens, and an authorization code. Each load method
 * runs in viewModelScope and first publishes a LOADING resource. It then calls the repository on
 * the IO dispatcher and publishes the returned Resource back on Main. Getters hand out the same
 * instances as read-only LiveData, and the authorization code is stored directly without any
 * repository call.
 */
package com.syvedex.insta.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instagram.model.InstaUser
import app.instagram.model.LongLivedTokenRequest
import app.instagram.model.LongLivedTokenRes
import app.instagram.model.InstaMediaResponse
import app.instagram.model.ShortLivedTokenRequest
import app.instagram.model.ShortLivedTokenRes
import app.insta.repo.InstaRepo
import app.common.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstaViewModel(private val repo: InstaRepo) : ViewModel() {

    /**
     * Observers receive only the latest code passed to setAuthorizationCode, because each new
     * value replaces the previous one.
     */
    private var authorizationCodeLiveData = MutableLiveData<String>()

    private val shortLivedTokenLiveData = MutableLiveData<Resource<ShortLivedTokenRes>>()

    private val longLivedTokenLiveData = MutableLiveData<Resource<LongLivedTokenRes>>()

    private val instaPhotosLiveData = MutableLiveData<Resource<InstaMediaResponse>>()

    private val instaDetailsLiveData = MutableLiveData<Resource<InstaUser>>()

    fun loadInstaDetails(accountId: String?, accessToken: String?) {
        viewModelScope.launch {
            // This runs on the main thread, since viewModelScope dispatches on Main by default, so
            // observers see LOADING before the IO work starts.
            instaDetailsLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val instaDetails = withContext(Dispatchers.IO) {
                repo.getInstaDetails(accountId, accessToken)
            }
            withContext(Dispatchers.Main) {
                // A null result is skipped, which leaves LOADING as the last published value for
                // this stream.
                instaDetails?.let {
                    instaDetailsLiveData.value = it
                }
            }
        }
    }

    /**
     * Returns the mutable instance typed as LiveData, so callers can observe it but cannot set
     * values through this type.
     */
    fun getInstaDetailsLiveData(): LiveData<Resource<InstaUser>> {
        return instaDetailsLiveData
    }

    /**
     * The limit and cursor go to the repository unchanged, and each result replaces the previous
     * one, so pages are not accumulated here.
     */
    fun loadInstaPhotos(accountId: String?, accessToken: String?, limit: Int?, cursor: String?) {
        viewModelScope.launch {
            instaPhotosLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val instaPhotos = withContext(Dispatchers.IO) {
                repo.getInstaPhotos(accountId, accessToken, limit, cursor)
            }
            withContext(Dispatchers.Main) {
                instaPhotos?.let {
                    instaPhotosLiveData.value = it
                }
            }
        }
    }

    fun getInstaPhotosLiveData(): LiveData<Resource<InstaMediaResponse>> {
        return instaPhotosLiveData
    }

    fun loadLongLivedToken(request: LongLivedTokenRequest?) {
        viewModelScope.launch {
            longLivedTokenLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val longLivedToken = withContext(Dispatchers.IO) {
                repo.getLongLivedToken(request)
            }
            withContext(Dispatchers.Main) {
                longLivedToken?.let {
                    longLivedTokenLiveData.value = it
                }
            }
        }
    }

    fun getLongLivedTokenLiveData(): LiveData<Resource<LongLivedTokenRes>> {
        return longLivedTokenLiveData
    }

    /**
     * Lets callers use the repository directly, outside the LiveData flow of this class.
     */
    fun getRepoValue(): InstaRepo {
        return repo
    }

    fun loadShortLivedToken(request: ShortLivedTokenRequest?) {
        viewModelScope.launch {
            shortLivedTokenLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val shortLivedToken = withContext(Dispatchers.IO) {
                repo.getShortLivedToken(request)
            }
            withContext(Dispatchers.Main) {
                shortLivedToken?.let {
                    shortLivedTokenLiveData.value = it
                }
            }
        }
    }

    fun getShortLivedTokenLiveData(): LiveData<Resource<ShortLivedTokenRes>> {
        return shortLivedTokenLiveData
    }

    /**
     * MutableLiveData.setValue must be called on the main thread, so this setter must be called
     * from there too.
     */
    fun setAuthorizationCode(authorizationCode: String?) {
        authorizationCodeLiveData.value = authorizationCode
    }

    fun getAuthorizationCode(): LiveData<String> {
        return authorizationCodeLiveData
    }

}
