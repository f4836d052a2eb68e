/*
 * Holds the home screen's state as LiveData streams and fills them from HomeRepo or from task
 * classes in app.home.task. Most direct loaders share one path inside viewModelScope: publish a
 * LOADING Resource, call the repo on Dispatchers.IO, then set the returned Resource on the main
 * thread, so observers see LOADING followed by the outcome. The other loaders pass this view model
 * and a new Ref.ObjectRef to a task object and run it inside viewModelScope. Each call starts its
 * own coroutine, so overlapping calls to one loader publish in the order they finish, and all of
 * them stop when viewModelScope is cancelled as the view model is cleared.
 */
package com.syvedex.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.resource.Resource
import app.dto.EncodedUrlResponse
import app.dto.HomeApiResponse
import app.dto.HomeInfoBannerResponse
import app.dto.HomeUtilities
import app.dto.TwoVideoScreenResponse
import app.dto.VideoWatchStatusRequest
import app.home.repo.HomeRepo
import com.syvedex.bmart.BMartObResponse
import com.syvedex.bmart.BMartObStateUpdateRequest
import com.syvedex.bmart.ExpertInfoResponse
import com.syvedex.data.BaseModel
import com.syvedex.home.data.IpConfigResponse
import com.syvedex.home.data.SheroesAuthResponse
import com.syvedex.home.data.UserInfo
import app.home.task.CachedHomeScreenLoader
import app.home.task.ExpertInfoLoader
import app.home.task.FetchEncodedUrl
import app.home.task.FetchIpConfig
import app.home.task.FetchTwoVideoScreenData
import app.home.task.GetUserInfoByUserIdJob
import app.home.task.GetUserMacroInfoByUserIdJob
import app.home.task.LogOutJob
import app.home.task.SheroesRedirectLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * homeRepo is a public val, so any code holding this view model can reach the repository too.
 */
class HomeViewModel(val homeRepo: HomeRepo) : ViewModel() {

    /**
     * Kept private and exposed read-only through the getter below, so only this class sets it, and
     * only loadCachedHomeScreenData does.
     */
    private val cachedHomeApiResourceLiveData = MutableLiveData<Resource<HomeApiResponse>>()
    val cachedHomeApiResourceLiveDataObserved: LiveData<Resource<HomeApiResponse>>
        get() = cachedHomeApiResourceLiveData

    /**
     * Internal rather than private, so code in the same module, such as the task objects that get
     * this instance, can set it as well as getHomeScreenData.
     */
    internal val homeAPiResourceLiveData = MutableLiveData<Resource<HomeApiResponse>>()
    val homeAPiResourceLiveDataObserved: LiveData<Resource<HomeApiResponse>>
        get() = homeAPiResourceLiveData

    internal val registerFCMLiveData = MutableLiveData<Resource<BaseModel>>()

    private val utilitiesLiveData = MutableLiveData<Resource<HomeUtilities>>()
    val utilitiesLiveDataObserved: LiveData<Resource<HomeUtilities>>
        get() = utilitiesLiveData

    private val utilitiesActionLiveData = MutableLiveData<Resource<BaseModel>>()

    internal val encodedUrlLiveData = MutableLiveData<Resource<EncodedUrlResponse>>()
    val encodedUrlLiveDataObserved: LiveData<Resource<EncodedUrlResponse>>
        get() = encodedUrlLiveData

    /**
     * Public and mutable, with no read-only view, so any caller can both observe and overwrite it.
     */
    val fetchTwoFetchLiveData = MutableLiveData<Resource<TwoVideoScreenResponse>>()

    private val bMartObLiveData = MutableLiveData<Resource<BMartObResponse>>()
    val bMartObLiveDataObserved: LiveData<Resource<BMartObResponse>>
        get() = bMartObLiveData

    private val updateBMartObLiveData = MutableLiveData<Resource<BMartObResponse>>()
    val updateBMartObLiveDataObserved: LiveData<Resource<BMartObResponse>>
        get() = updateBMartObLiveData

    /**
     * The type argument is nullable, so null is a legal value here besides LOADING and the final
     * Resource.
     */
    internal val videoWatchLiveData = MutableLiveData<Resource<BaseModel>?>()

    private val infoBannerLiveData = MutableLiveData<Resource<HomeInfoBannerResponse>>()
    val infoBannerLiveDataObserved: LiveData<Resource<HomeInfoBannerResponse>>
        get() = infoBannerLiveData

    val userInfoLiveData = MutableLiveData<Resource<UserInfo>?>()

    val userMacroInfoLiveData = MutableLiveData<Resource<UserInfo>?>()

    val sheroesAuthLiveData = MutableLiveData<Resource<SheroesAuthResponse>>()
    val sheroesAuthLiveDataObserved: LiveData<Resource<SheroesAuthResponse>>
        get() = sheroesAuthLiveData

    val ipConfigLiveData = MutableLiveData<Resource<IpConfigResponse>?>()

    val expertInfoLiveData = MutableLiveData<Resource<ExpertInfoResponse>?>()


    fun loadBMartObData() {
        // Declared outside launch and captured by the coroutine; if it is still null after the IO
        // block, the let below is skipped and the stream stays at LOADING.
        var result: Resource<BMartObResponse>? = null
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly here before
            // the switch to IO.
            bMartObLiveData.value = Resource(Resource.Status.LOADING, null, null)
            // Load on the IO dispatcher, then publish the result on the main thread.
            withContext(Dispatchers.IO) {
                result = homeRepo.getBMartOb()
            }
            withContext(Dispatchers.Main) {
                result?.let { bMartObLiveData.value = it }
            }
        }
    }

    fun getHomeInfoBanner() {
        // Same pattern as loadBMartObData: a null repo result leaves infoBannerLiveData at
        // LOADING.
        var result: Resource<HomeInfoBannerResponse>? = null
        viewModelScope.launch {
            infoBannerLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                result = homeRepo.getHomeInfoBanner()
            }
            withContext(Dispatchers.Main) {
                result?.let { infoBannerLiveData.value = it }
            }
        }
    }

    fun getHomeScreenData() {
        var result: Resource<HomeApiResponse>? = null
        viewModelScope.launch {
            homeAPiResourceLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                // fromCache = false is passed here, and the result lands in
                // homeAPiResourceLiveData, not in cachedHomeApiResourceLiveData.
                result = homeRepo.getHomeScreenData(fromCache = false)
            }
            withContext(Dispatchers.Main) {
                result?.let { homeAPiResourceLiveData.value = it }
            }
        }
    }

    fun getUtilitiesData(userId: String?) {
        var result: Resource<HomeUtilities>? = null
        viewModelScope.launch {
            utilitiesLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                // userId may be null and is passed to the repo unchanged.
                result = homeRepo.getUtilitiesData(userId)
            }
            withContext(Dispatchers.Main) {
                result?.let { utilitiesLiveData.value = it }
            }
        }
    }

    fun updateBMartObState(
        stateUpdateRequest: BMartObStateUpdateRequest?
    ) {
        var result: Resource<BMartObResponse>? = null
        viewModelScope.launch {
            // Unlike the other direct loaders, no LOADING value is set first, so observers only
            // ever see the finished Resource.
            withContext(Dispatchers.IO) {
                result = homeRepo.updateBMartObState(stateUpdateRequest)
            }
            withContext(Dispatchers.Main) {
                result?.let { updateBMartObLiveData.value = it }
            }
        }
    }

    fun updateVideoWatchStatusCommon(
        url: String,
        timeMillis: Long?,
        watchState: Int,
        contentType: String?
    ) {
        var result: Resource<BaseModel>? = null

        // The request is built on the caller's thread before the coroutine starts; timeMillis and
        // contentType may be null and are passed through as given, for example (url, 12000L, 1,
        // null).
        val videoWatchStatusRequest = VideoWatchStatusRequest(
            url,
            timeMillis,
            watchState,
            contentType
        )
        viewModelScope.launch {
            // Setting LOADING happens on the main thread before the IO call, so an observer sees
            // it before the repo result replaces it.
            videoWatchLiveData.value = Resource(Resource.Status.LOADING, null, null)

            withContext(Dispatchers.IO) {
                result =
                    homeRepo.updateVideoWatchStatus(playbackRequest = videoWatchStatusRequest)
            }
            withContext(Dispatchers.Main) {
                result?.let { videoWatchLiveData.value = it }
            }
        }
    }

    /**
     * Asks the server for the feed; the answer lands in homeAPiResourceLiveData.
     */
    fun loadHomeScreenData() {
        // A new, empty Ref.ObjectRef is made on each call, so no holder is shared between runs of
        // the loader.
        viewModelScope.launch { CachedHomeScreenLoader.load(this@HomeViewModel, Ref.ObjectRef()) }
    }

    /**
     * Reads the feed that may come from the HTTP cache into cachedHomeApiResourceLiveData.
     */
    fun loadCachedHomeScreenData() {
        viewModelScope.launch {
            cachedHomeApiResourceLiveData.value = Resource(Resource.Status.LOADING, null, null)
            // Once withContext returns, the coroutine is back on the main dispatcher, so the next
            // line sets value directly; the result is assigned without a null check, unlike the
            // other loaders.
            val result = withContext(Dispatchers.IO) { homeRepo.getHomeScreenData(fromCache = true) }
            cachedHomeApiResourceLiveData.value = result
        }
    }

    /**
     * Retry only re-runs loadHomeScreenData; it does not touch the cached stream.
     */
    fun retry() = loadHomeScreenData()

    fun getExpertInfo(expertId: String?) {
        // expertId may be null and is passed to the loader unchanged.
        viewModelScope.launch { ExpertInfoLoader.load(this@HomeViewModel, Ref.ObjectRef(), expertId) }
    }

    fun fetchEncodedUrl(url: String) {
        // Each task call gets this instance and its own Ref.ObjectRef, the same as the other
        // task-based loaders.
        viewModelScope.launch { FetchEncodedUrl(this@HomeViewModel, Ref.ObjectRef(), url).fetch() }
    }

    fun getIpConfig() {
        viewModelScope.launch { FetchIpConfig(this@HomeViewModel, Ref.ObjectRef()).fetch() }
    }

    fun getSheroesAuthorization(authToken: String?) {
        // authToken may be null and is handed to SheroesRedirectLoader as it is.
        viewModelScope.launch { SheroesRedirectLoader.load(this@HomeViewModel, Ref.ObjectRef(), authToken) }
    }

    fun fetchTwoVideoScreenData(screenKey: String) {
        viewModelScope.launch {
            // screenKey is passed straight to the task, which runs inside viewModelScope and so is
            // cancelled when the view model is cleared.
            FetchTwoVideoScreenData(this@HomeViewModel, Ref.ObjectRef(), screenKey).fetch()
        }
    }

    fun getUserInfoByUserId(userId: String) {
        viewModelScope.launch {
            // userInfoLiveData and userMacroInfoLiveData are public, nullable streams, and nothing
            // in this class writes to them directly.
            GetUserInfoByUserIdJob(this@HomeViewModel, Ref.ObjectRef(), userId).execute()
        }
    }

    fun getMacroInfo(userId: String) {
        viewModelScope.launch {
            GetUserMacroInfoByUserIdJob(this@HomeViewModel, Ref.ObjectRef(), userId).execute()
        }
    }

    /**
     * Tells the server this device logs out; nothing is published from the answer.
     */
    fun logout(bearerToken: String, deviceId: String) {
        // Unlike the other task calls, no Ref.ObjectRef is passed here; the bearer token and
        // device id go straight to LogOutJob.
        viewModelScope.launch { LogOutJob(this@HomeViewModel, bearerToken, deviceId).execute() }
    }
}
