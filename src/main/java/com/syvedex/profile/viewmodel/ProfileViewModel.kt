/*
 * Backs the profile screens by giving each request its own LiveData and coroutine. Each request
 * method first marks its LiveData as LOADING on the main thread. A fetcher then fills a fresh
 * Ref.ObjectRef on Dispatchers.IO through the repository's execute, and an applier publishes the
 * stored Resource back on Dispatchers.Main. The address, add-address and city requests also count
 * themselves in stackCount and push the count to showLoaderLiveData, and their appliers count back
 * down. Link editing keeps a selected link and a temporary copy in plain fields and exposes them
 * through two LiveData.
 */
package com.syvedex.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.resource.Resource
import app.upload.FileHolder
import app.profile.model.AllPortFolioRes
import app.profile.model.CertificateEarnedRes
import app.profile.model.LinkRequest
import app.profile.model.ProfileDataRequest
import app.profile.model.ServiceType
import app.profile.model.SocialPlatform
import app.profile.model.TestimonialsResponse
import app.profile.model.WorkShopsListingResponse
import com.syvedex.profile.data.Address
import com.syvedex.profile.data.AddressData
import com.syvedex.profile.data.Cities
import com.syvedex.profile.data.Link
import com.syvedex.profile.data.MembershipResponse
import com.syvedex.profile.data.PaymentHistoryResponse
import com.syvedex.profile.data.ProfileData
import com.syvedex.profile.data.ProfileDetailRes
import com.syvedex.profile.data.SessionReserveResponse
import com.syvedex.profile.data.VerifyPincodeResponse
import com.syvedex.profile.data.VideoFAQResponse
import com.syvedex.uikit.countryPicker.data.Country
import com.syvedex.uikit.data.StateItem
import com.syvedex.uikit.data.States
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.profile.pincode.linkClickedCoroutine
import app.profile.pincode.membershipDetailsCoroutine
import app.profile.pincode.statesCoroutine
import app.profile.pincode.verifyPincodeCoroutine
import kotlin.jvm.internal.Ref
import profile.repo.ProfileRepo
import profile.repo.addAddress
import profile.repo.getAddress
import profile.repo.getCertificateEarned
import profile.repo.getCities
import profile.repo.getPaymentHistory
import java.util.concurrent.atomic.AtomicInteger

/**
 * LiveData values are set only from main-dispatcher code. viewModelScope starts its coroutines on
 * the main dispatcher, and every applier call is wrapped in withContext(Dispatchers.Main), which
 * is where LiveData's value setter may be used.
 */
class ProfileViewModel(val repo: ProfileRepo) : ViewModel() {
    /**
     * Set by publishSelectedLink, while currentUpdateLinkLiveData below is set by
     * copySelectedLinkToTemp; both carry the same currentSelectedLink object, not a copy.
     */
    val currentSelectLinkLiveData = MutableLiveData<Link>()
    val currentUpdateLinkLiveData = MutableLiveData<Link>()
    /**
     * Receives the stackCount value after every increment or decrement. For example, if getAddress
     * and getCities start together, it receives 1 and then 2, and their appliers then post 1 and
     * finally 0, whichever finishes first.
     */
    val showLoaderLiveData = MutableLiveData<Int>()
    // Incremented by each request that shows the loader
    val stackCount = AtomicInteger()
    var currentProfileData: ProfileData? = null
    var currentSelectedLink: Link? = null
    var currentCityListData: List<String>? = null
    var currentStatesListData: List<StateItem>? = null
    /**
     * Copy target for copySelectedLinkToTemp; it must already hold a Link for any copy to happen.
     */
    var currentSelectedTempLink: Link? = null
    var currentSelectedType: SocialPlatform? = null
    var addressChangeInProgress = false
    var portfolioGotChanged = false

    /**
     * Publishes the selected link as the one being updated, then overwrites the fields of the
     * existing temporary link in place instead of replacing the object, so other holders of that
     * object see the new values. With no temporary link nothing is copied. With no selected link,
     * the text fields become null, isPublished becomes false and linkClicked becomes 0.
     */
    fun copySelectedLinkToTemp() {
        currentUpdateLinkLiveData.value = currentSelectedLink
        currentSelectedTempLink?.let {
            it.title = currentSelectedLink?.title
            it._id = currentSelectedLink?._id
            it.url = currentSelectedLink?.url
            it.icon = currentSelectedLink?.icon
            it.email = currentSelectedLink?.email
            it.type = currentSelectedLink?.type
            it.contact = currentSelectedLink?.contact
            it.isPublished = currentSelectedLink?.isPublished ?: false
            it.linkClicked = currentSelectedLink?.linkClicked ?: 0
        }
    }

    fun publishSelectedLink() {
        currentSelectLinkLiveData.value = currentSelectedLink
    }

    private val _paymentHistoryLiveData = MutableLiveData<Resource<PaymentHistoryResponse>>()
    /**
     * Exposed as MutableLiveData so the applier classes below, which live outside the view model,
     * can write results through this property.
     */
    val paymentHistoryLiveData: MutableLiveData<Resource<PaymentHistoryResponse>>
        get() = _paymentHistoryLiveData

    private val sessionReserveLiveData = MutableLiveData<Resource<SessionReserveResponse>>()

    private val _membershipLiveData = MutableLiveData<Resource<MembershipResponse>>()
    val membershipLiveData: MutableLiveData<Resource<MembershipResponse>>
        get() = _membershipLiveData

    /**
     * userId reaches PaymentHistoryFetcher as search. This request leaves stackCount and
     * showLoaderLiveData untouched.
     */
    fun getPaymentHistory(page: Int, size: Int, userId: String?) {
        viewModelScope.launch {
            _paymentHistoryLiveData.value =
                Resource(Resource.Status.LOADING, null, null)
            // Each call creates its own holder, so overlapping calls never read each other's
            // result; the applier of whichever call finishes last sets the final value.
            val result = Ref.ObjectRef<Resource<PaymentHistoryResponse>?>()
            // If fetch throws, the coroutine ends here and the applier is never reached, so the
            // LiveData stays at LOADING (and, for the counted requests, stackCount stays raised).
            withContext(Dispatchers.IO) {
                PaymentHistoryFetcher(result, this@ProfileViewModel, page, size, userId).fetch()
            }
            // Switches back to the main dispatcher explicitly before publishing, because LiveData
            // values may only be set there.
            withContext(Dispatchers.Main) {
                PaymentHistoryApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    private val _profileDetailLiveData = MutableLiveData<Resource<ProfileDetailRes>>()
    val profileDetailLiveData: MutableLiveData<Resource<ProfileDetailRes>>
        get() = _profileDetailLiveData

    private val _certificateEarnedLiveData = MutableLiveData<Resource<CertificateEarnedRes>>()
    val certificateEarnedLiveData: MutableLiveData<Resource<CertificateEarnedRes>>
        get() = _certificateEarnedLiveData

    private val _portFolioListLiveData = MutableLiveData<Resource<AllPortFolioRes>>()
    val portFolioListLiveData: MutableLiveData<Resource<AllPortFolioRes>>
        get() = _portFolioListLiveData


    private val _tutorialListLiveData = MutableLiveData<Resource<WorkShopsListingResponse>>()
    val tutorialListLiveData: MutableLiveData<Resource<WorkShopsListingResponse>>
        get() = _tutorialListLiveData

    private val _testimonialLiveData = MutableLiveData<Resource<TestimonialsResponse>>()
    val testimonialLiveData: MutableLiveData<Resource<TestimonialsResponse>>
        get() = _testimonialLiveData

    private val priceLiveData = MutableLiveData<Resource<Any>>()
    private val upComingTutorialLiveData = MutableLiveData<Resource<WorkShopsListingResponse>>()
    private val allInfluencerLiveData = MutableLiveData<Resource<Any>>()
    private val _uploadFileLiveData = MutableLiveData<Resource<String>>()
    val uploadFileLiveData: MutableLiveData<Resource<String>>
        get() = _uploadFileLiveData
    private val uploadFileUrlLiveData = MutableLiveData<Resource<String>>()


    private val _updatePortFolioLiveData = MutableLiveData<Resource<ProfileDetailRes>>()
    val updatePortFolioLiveData: MutableLiveData<Resource<ProfileDetailRes>>
        get() = _updatePortFolioLiveData


    private val _videoFaqLiveData = MutableLiveData<Resource<VideoFAQResponse>>()
    val videoFaqLiveData: MutableLiveData<Resource<VideoFAQResponse>>
        get() = _videoFaqLiveData

    private val getAddressLiveData = MutableLiveData<Resource<Address>>()
    val addressLiveData: MutableLiveData<Resource<Address>>
        get() = getAddressLiveData

    private val _addAddressLiveData = MutableLiveData<Resource<Address>>()
    val addAddressLiveData: MutableLiveData<Resource<Address>>
        get() = _addAddressLiveData

    private val _verifyPincodeLiveData = MutableLiveData<Resource<VerifyPincodeResponse>>()
    val verifyPincodeLiveData: MutableLiveData<Resource<VerifyPincodeResponse>>
        get() = _verifyPincodeLiveData
    private val _statesLiveData = MutableLiveData<Resource<States>>()
    val statesLiveData: MutableLiveData<Resource<States>>
        get() = _statesLiveData
    private val _citiesLiveData = MutableLiveData<Resource<Cities>>()
    val citiesLiveData: MutableLiveData<Resource<Cities>>
        get() = _citiesLiveData

    /**
     * Follows the same LOADING, fetch, apply order as getPaymentHistory, with no loader count.
     */
    fun getPortFolioList(userId: String?, page: Int, size: Int) {
        viewModelScope.launch {
            _portFolioListLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<AllPortFolioRes>?>()
            withContext(Dispatchers.IO) {
                PortfolioListFetcher(result, this@ProfileViewModel, userId, page, size).fetch()
            }

            withContext(Dispatchers.Main) {
                PortfolioListApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    fun getProfileDetail(id: String, userType: String?) {
        viewModelScope.launch {
            _profileDetailLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<ProfileDetailRes>?>()
            withContext(Dispatchers.IO) {
                ProfileDetailFetcher(result, this@ProfileViewModel, id, userType).fetch()
            }

            withContext(Dispatchers.Main) {
                ProfileDetailApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    fun getTestimonial(influencerId: String, page: Int, size: Int) {
        viewModelScope.launch {
            _testimonialLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<TestimonialsResponse>?>()
            withContext(Dispatchers.IO) {
                TestimonialFetcher(result, this@ProfileViewModel, influencerId, page, size).fetch()
            }

            withContext(Dispatchers.Main) {
                TestimonialApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    fun getTutorialList(influencerId: String, page: Int, size: Int) {
        viewModelScope.launch {
            _tutorialListLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<WorkShopsListingResponse>?>()
            withContext(Dispatchers.IO) {
                TutorialListFetcher(result, this@ProfileViewModel, influencerId, page, size).fetch()
            }

            withContext(Dispatchers.Main) {
                TutorialListApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    fun getVideoFaqData() {
        viewModelScope.launch {
            _videoFaqLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<VideoFAQResponse>?>()
            withContext(Dispatchers.IO) {
                VideoFaqFetcher(result, this@ProfileViewModel).fetch()
            }

            withContext(Dispatchers.Main) {
                VideoFaqApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    /**
     * Uses update() and invoke() instead of fetch() and applyResult(), but keeps the same LOADING,
     * IO, main order.
     */
    fun updatePortFolio(requestBody: ProfileDataRequest?, portfolioId: String?) {
        viewModelScope.launch {
            _updatePortFolioLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<ProfileDetailRes>?>()
            withContext(Dispatchers.IO) {
                PortfolioUpdater(result, this@ProfileViewModel, requestBody, portfolioId).update()
            }

            withContext(Dispatchers.Main) {
                UpdatePortFolioSetter(result, this@ProfileViewModel).invoke()
            }
        }
    }

    fun uploadFileToDatabase(fileHolder: FileHolder?) {
        viewModelScope.launch {
            _uploadFileLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<String>?>()
            withContext(Dispatchers.IO) {
                UploadFileCoroutine(result, this@ProfileViewModel, fileHolder).invoke()
            }

            withContext(Dispatchers.Main) {
                UploadFileResultSetter(result, this@ProfileViewModel).invoke()
            }
        }
    }

    /**
     * Counts itself in stackCount before posting LOADING, so the loader value rises before the
     * request starts. GetAddressApplier counts it back down.
     */
    fun getAddress(addressType: ServiceType) {
        viewModelScope.launch {
            showLoaderLiveData.value =
                stackCount.incrementAndGet()
            getAddressLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<Address>?>()
            withContext(Dispatchers.IO) {
                GetAddressFetcher(result, this@ProfileViewModel, addressType).fetch()
            }

            withContext(Dispatchers.Main) {
                GetAddressApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    /**
     * addressId reaches AddAddressFetcher as checkoutIdKey and addressData as map; the loader is
     * counted as in getAddress.
     */
    fun addAddress(addressData: AddressData?, addressId: String?) {
        viewModelScope.launch {
            showLoaderLiveData.value =
                stackCount.incrementAndGet()
            _addAddressLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<Address>?>()
            withContext(Dispatchers.IO) {
                AddAddressFetcher(result, this@ProfileViewModel, addressData, addressId).fetch()
            }

            withContext(Dispatchers.Main) {
                AddAddressApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    /**
     * influencerId reaches CertificateEarnedFetcher as batchId; this request has no loader count.
     */
    fun getCertificateEarned(influencerId: String, page: Int, size: Int) {
        viewModelScope.launch {
            _certificateEarnedLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<CertificateEarnedRes>?>()
            withContext(Dispatchers.IO) {
                CertificateEarnedFetcher(result, this@ProfileViewModel, influencerId, page, size).fetch()
            }

            withContext(Dispatchers.Main) {
                CertificateEarnedApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    /**
     * stateCode reaches CitiesFetcher as stateName, and the loader is counted until CitiesApplier
     * runs.
     */
    fun getCities(country: Country, stateCode: String) {
        viewModelScope.launch {
            showLoaderLiveData.value = stackCount.incrementAndGet()
            _citiesLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = Ref.ObjectRef<Resource<Cities>?>()
            withContext(Dispatchers.IO) {
                CitiesFetcher(result, this@ProfileViewModel, country, stateCode).fetch()
            }

            withContext(Dispatchers.Main) {
                CitiesApplier(result, this@ProfileViewModel).applyResult()
            }
        }
    }

    /**
     * These three hand the whole request to functions from app.profile.pincode, so no LOADING
     * value or loader count is set in this class for them.
     */
    fun getMembershipDetails() {
        viewModelScope.launch { membershipDetailsCoroutine() }
    }

    fun getStates(country: Country) {
        viewModelScope.launch { statesCoroutine(country) }
    }

    /**
     * Passes the view model itself, so the called function can reach its LiveData and repository.
     */
    fun verifyPincode(pincode: String) {
        viewModelScope.launch { verifyPincodeCoroutine(this@ProfileViewModel, pincode) }
    }

    /** Reports a click on a profile link; the outcome is not shown. */
    fun linkClickApiCall(link: LinkRequest?) {
        viewModelScope.launch { linkClickedCoroutine(link) }
    }
}

/**
 * The fetchers and appliers of the address, city, payment-history and certificate requests:
 * each fetcher runs the repository call off the main thread into the shared holder, and its
 * applier publishes a stored result on the main thread.
 */
class AddAddressFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<Address>?>,
    private val viewModel: ProfileViewModel,
    private val map: AddressData?,
    private val checkoutIdKey: String?,
) {
    /**
     * Runs the add call through the repository's execute and stores whatever it returns, null
     * included. A null address id is sent as an empty string, while a null map throws
     * NullPointerException when the lambda runs.
     */
    suspend fun fetch() {
        val repo = viewModel.repo
        var response = repo.execute { repo.addAddress(checkoutIdKey.orEmpty(), map!!) }
        pendingResult.element = response
    }
}

class AddAddressApplier(private val pendingResult: Ref.ObjectRef<Resource<Address>?>, private val viewModel: ProfileViewModel) {
    /**
     * A null stored result leaves addAddressLiveData at its LOADING value, but the count is
     * decremented either way, matching the single increment in addAddress.
     */
    fun applyResult() {
            pendingResult.element?.also {
                viewModel.addAddressLiveData.value = it
            }

            viewModel.showLoaderLiveData.value = viewModel.stackCount.decrementAndGet()
    }
}

class GetAddressFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<Address>?>,
    private val viewModel: ProfileViewModel,
    private val type: ServiceType,
) {
    /**
     * RESIDENTIAL maps to true and every other ServiceType maps to false; the flag is handed to
     * getAddress wrapped in a Ref.BooleanRef rather than as a plain Boolean.
     */
    suspend fun fetch() {
            var isAddress = Ref.BooleanRef()
            isAddress.element = if(type == ServiceType.RESIDENTIAL){
                true
            }else{
                false
            }
            var response = viewModel.repo.execute { viewModel.repo.getAddress(isAddress) }
            pendingResult.element = response
    }
}

class GetAddressApplier(private val pendingResult: Ref.ObjectRef<Resource<Address>?>, private val viewModel: ProfileViewModel) {
    /**
     * Publishing before the decrement means observers receive the address while the loader count
     * still includes this request.
     */
    fun applyResult() {
            pendingResult.element?.also {
                viewModel.addressLiveData.value = it
            }

            viewModel.showLoaderLiveData.value = viewModel.stackCount.decrementAndGet()
    }
}

class CitiesFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<Cities>?>,
    private val viewModel: ProfileViewModel,
    private val countryData: Country,
    private val stateName: String,
) {
    /**
     * Sends only the country's code, not the whole Country, together with the state value that
     * arrived as stateCode.
     */
    suspend fun fetch() {
            val repo = viewModel.repo
            var response = repo.execute { repo.getCities(countryData.code, stateName) }
            pendingResult.element = response
    }
}

class CitiesApplier(private val pendingResult: Ref.ObjectRef<Resource<Cities>?>, private val viewModel: ProfileViewModel) {
    /**
     * Stores the city list before publishing, so observers of citiesLiveData that read
     * currentCityListData see the new list. A null result, or missing nested data, sets the cached
     * list to null rather than keeping the previous one.
     */
    fun applyResult() {
            val response = pendingResult.element
            viewModel.currentCityListData = response?.data?.data?.cities
            response?.also {
                viewModel.citiesLiveData.value = it
            }

            viewModel.showLoaderLiveData.value = viewModel.stackCount.decrementAndGet()
    }
}

class PaymentHistoryFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<PaymentHistoryResponse>?>,
    private val viewModel: ProfileViewModel,
    private val pageNo: Int,
    private val pageSize: Int,
    private val search: String?,
) {
    /**
     * search holds the userId given to getPaymentHistory, and null is sent as an empty string.
     */
    suspend fun fetch() {
            val repo = viewModel.repo
            var response = repo?.execute { repo.getPaymentHistory(pageNo,pageSize,search.orEmpty()) }
            pendingResult.element = response
    }
}

class PaymentHistoryApplier(private val pendingResult: Ref.ObjectRef<Resource<PaymentHistoryResponse>?>, private val viewModel: ProfileViewModel) {
    /**
     * No decrement here, because getPaymentHistory never incremented; a null result leaves the
     * LOADING value in place.
     */
    fun applyResult() {
            pendingResult.element?.also {
                viewModel.paymentHistoryLiveData.value = it
            }
    }
}

class CertificateEarnedFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<CertificateEarnedRes>?>,
    private val viewModel: ProfileViewModel,
    private val batchId: String,
    private val pageNo: Int,
    private val pageSize: Int,
) {
    /**
     * batchId holds the influencerId given to getCertificateEarned and is sent as loggedInUserId.
     */
    suspend fun fetch() {
            val repo = viewModel.repo
            var response = repo?.execute { repo.getCertificateEarned(loggedInUserId = batchId, courseId = pageSize, page = pageNo) }
            pendingResult.element = response
    }
}

class CertificateEarnedApplier(private val pendingResult: Ref.ObjectRef<Resource<CertificateEarnedRes>?>, private val viewModel: ProfileViewModel) {
    /**
     * Like PaymentHistoryApplier, it publishes only a non-null result and leaves stackCount alone.
     */
    fun applyResult() {
            pendingResult.element?.also {
                viewModel.certificateEarnedLiveData.value = it
            }
    }
}
