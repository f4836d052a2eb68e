package com.syvedex.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.resource.Resource
import app.file.FileHolder
import app.profile.model.AllPortfolioResponse
import app.profile.model.CertificateEarnedResponse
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
import profile.repo.ProfileRepo
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds profile screen state and exposes each request's outcome as a LiveData of Resource. Every
 * request first publishes LOADING, then does its work on Dispatchers.IO, then hands the result to
 * an applier on the main thread.
 */
class ProfileViewModel(val repo: ProfileRepo) : ViewModel() {
    val currentSelectLinkLiveData = MutableLiveData<Link>()
    val currentUpdateLinkLiveData = MutableLiveData<Link>()
    /**
     * Receives the value of stackCount after each increment, so two overlapping requests emit 1
     * and then 2 rather than the same value twice.
     */
    val showLoaderLiveData = MutableLiveData<Int>()
    // Incremented by each request that shows the loader
    val stackCount = AtomicInteger()
    var currentProfileData: ProfileData? = null
    var currentSelectedLink: Link? = null
    var currentCityListData: List<String>? = null
    var currentStatesListData: List<StateItem>? = null
    var currentSelectedTempLink: Link? = null
    var currentSelectedType: SocialPlatform? = null
    var addressChangeInProgress = false
    var portfolioGotChanged = false

    /**
     * Copies field by field into the existing temp link instead of replacing the reference, so
     * anything holding currentSelectedTempLink keeps the same object. If the temp link is null,
     * nothing is copied. If the selected link is null, the text fields become null, isPublished
     * becomes false and linkClicked becomes 0.
     */
    fun copySelectedLinkToTemp() {
        // setValue notifies active observers before it returns. They therefore run before the copy
        // below and still see the temp link's previous fields.
        currentUpdateLinkLiveData.value = currentSelectedLink
        currentSelectedTempLink?.let {
            it.title = currentSelectedLink?.title
            it._id = currentSelectedLink?._id
            it.url = currentSelectedLink?.url
            it.icon = currentSelectedLink?.icon
            it.email = currentSelectedLink?.email
            it.type = currentSelectedLink?.type
            it.contact = currentSelectedLink?.contact
            // The flag and the counter fall back to false and 0 here.
            it.isPublished = currentSelectedLink?.isPublished ?: false
            it.linkClicked = currentSelectedLink?.linkClicked ?: 0
        }
    }

    fun publishSelectedLink() {
        currentSelectLinkLiveData.value = currentSelectedLink
    }

    private val _paymentHistoryLiveData = MutableLiveData<Resource<PaymentHistoryResponse>>()
    val paymentHistoryLiveData: LiveData<Resource<PaymentHistoryResponse>>
        get() = _paymentHistoryLiveData

    private val sessionReserveLiveData = MutableLiveData<Resource<SessionReserveResponse>>()

    private val _membershipLiveData = MutableLiveData<Resource<MembershipResponse>>()
    val membershipLiveData: LiveData<Resource<MembershipResponse>>
        get() = _membershipLiveData

    fun getPaymentHistory(page: Int, size: Int, userId: String?) {
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so this LOADING value is set
            // directly and reaches observers before the IO work starts.
            _paymentHistoryLiveData.value =
                Resource(Resource.Status.LOADING, null, null)
            // Runs the request on the IO pool. If the ViewModel is cleared while this is
            // suspended, the coroutine is cancelled and the result is never applied.
            val result = withContext(Dispatchers.IO) {
                PaymentHistoryFetcher(
                    this@ProfileViewModel,
                    page,
                    size,
                    userId,
                )
            }
            // The applier receives the result on the main thread, so it may set LiveData values
            // directly.
            withContext(Dispatchers.Main) {
                PaymentHistoryApplier(
                    this@ProfileViewModel,
                    result,
                )
            }
        }
    }

    private val _profileDetailLiveData = MutableLiveData<Resource<ProfileDetailRes>>()
    val profileDetailLiveData: LiveData<Resource<ProfileDetailRes>>
        get() = _profileDetailLiveData

    private val _certificateEarnedLiveData = MutableLiveData<Resource<CertificateEarnedResponse>>()
    val certificateEarnedLiveData: LiveData<Resource<CertificateEarnedResponse>>
        get() = _certificateEarnedLiveData

    private val _portFolioListLiveData = MutableLiveData<Resource<AllPortfolioResponse>>()
    val portFolioListLiveData: LiveData<Resource<AllPortfolioResponse>>
        get() = _portFolioListLiveData


    private val _tutorialListLiveData = MutableLiveData<Resource<WorkShopsListingResponse>>()
    val tutorialListLiveData: LiveData<Resource<WorkShopsListingResponse>>
        get() = _tutorialListLiveData

    private val _testimonialLiveData = MutableLiveData<Resource<TestimonialsResponse>>()
    val testimonialLiveData: LiveData<Resource<TestimonialsResponse>>
        get() = _testimonialLiveData

    private val priceLiveData = MutableLiveData<Resource<Any>>()
    private val upComingTutorialLiveData = MutableLiveData<Resource<WorkShopsListingResponse>>()
    private val allInfluencerLiveData = MutableLiveData<Resource<Any>>()
    private val _uploadFileLiveData = MutableLiveData<Resource<String>>()
    val uploadFileLiveData: LiveData<Resource<String>>
        get() = _uploadFileLiveData
    private val uploadFileUrlLiveData = MutableLiveData<Resource<String>>()


    private val _updatePortFolioLiveData = MutableLiveData<Resource<ProfileDetailRes>>()
    val updatePortFolioLiveData: LiveData<Resource<ProfileDetailRes>>
        get() = _updatePortFolioLiveData


    private val _videoFaqLiveData = MutableLiveData<Resource<VideoFAQResponse>>()
    val videoFaqLiveData: LiveData<Resource<VideoFAQResponse>>
        get() = _videoFaqLiveData

    private val getAddressLiveData = MutableLiveData<Resource<Address>>()
    val addressLiveData: LiveData<Resource<Address>>
        get() = getAddressLiveData

    private val _addAddressLiveData = MutableLiveData<Resource<Address>>()
    val addAddressLiveData: LiveData<Resource<Address>>
        get() = _addAddressLiveData

    private val _verifyPincodeLiveData = MutableLiveData<Resource<VerifyPincodeResponse>>()
    val verifyPincodeLiveData: LiveData<Resource<VerifyPincodeResponse>>
        get() = _verifyPincodeLiveData
    private val _statesLiveData = MutableLiveData<Resource<States>>()
    val statesLiveData: LiveData<Resource<States>>
        get() = _statesLiveData
    private val _citiesLiveData = MutableLiveData<Resource<Cities>>()
    val citiesLiveData: LiveData<Resource<Cities>>
        get() = _citiesLiveData

    /**
     * Unlike getPaymentHistory, the user id comes first here, followed by page and size.
     */
    fun getPortFolioList(userId: String?, page: Int, size: Int) {
        viewModelScope.launch {
            _portFolioListLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) {
                PortfolioListFetcher(this@ProfileViewModel, userId, page, size)
            }

            withContext(Dispatchers.Main) {
                PortfolioListApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun getProfileDetail(id: String, userType: String?) {
        viewModelScope.launch {
            _profileDetailLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) { ProfileDetailFetcher(this@ProfileViewModel, id, userType) }

            withContext(Dispatchers.Main) {
                ProfileDetailApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun getTestimonial(influencerId: String, page: Int, size: Int) {
        viewModelScope.launch {
            _testimonialLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) {
                    TestimonialFetcher(this@ProfileViewModel, influencerId, page, size)
                }

            withContext(Dispatchers.Main) {
                TestimonialApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun getTutorialList(influencerId: String, page: Int, size: Int) {
        viewModelScope.launch {
            _tutorialListLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) {
                    TutorialListFetcher(this@ProfileViewModel, influencerId, page, size)
                }

            withContext(Dispatchers.Main) {
                TutorialListApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun getVideoFAQData() {
        viewModelScope.launch {
            _videoFaqLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) { VideoFaqFetcher(this@ProfileViewModel) }

            withContext(Dispatchers.Main) {
                VideoFaqApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun updatePortFolio(requestBody: ProfileDataRequest?, portfolioId: String?) {
        viewModelScope.launch {
            _updatePortFolioLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) {
                    PortfolioUpdater(
                        this@ProfileViewModel,
                        requestBody,
                        portfolioId,
                    )
                }

            withContext(Dispatchers.Main) {
                UpdatePortFolioSetter(
                    this@ProfileViewModel,
                    result,
                )
            }
        }
    }

    fun uploadFileToDatabase(fileHolder: FileHolder?) {
        viewModelScope.launch {
            _uploadFileLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) { UploadFileCoroutine(this@ProfileViewModel, fileHolder) }

            withContext(Dispatchers.Main) {
                UploadFileResultSetter(this@ProfileViewModel, result)
            }
        }
    }

    fun getAddress(addressType: ServiceType) {
        viewModelScope.launch {
            // Raises the shared loader count before publishing LOADING, so the loader covers the
            // whole request. The same counter is used by addAddress and getCities, so overlapping
            // calls stack.
            showLoaderLiveData.value =
                stackCount.incrementAndGet()
            getAddressLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) {
                    GetAddressFetcher(this@ProfileViewModel, addressType)
                }

            withContext(Dispatchers.Main) {
                GetAddressApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun addAddress(addressData: AddressData?, addressId: String?) {
        viewModelScope.launch {
            // Shares stackCount with getAddress and getCities. For example, if an address fetch is
            // already in flight, this call emits 2.
            showLoaderLiveData.value =
                stackCount.incrementAndGet()
            _addAddressLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) {
                    AddAddressFetcher(this@ProfileViewModel, addressData, addressId)
                }

            withContext(Dispatchers.Main) {
                AddAddressApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun getCertificateEarned(influencerId: String, page: Int, size: Int) {
        viewModelScope.launch {
            _certificateEarnedLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) {
                    CertificateEarnedFetcher(this@ProfileViewModel, influencerId, page, size)
                }

            withContext(Dispatchers.Main) {
                CertificateEarnedApplier(this@ProfileViewModel, result)
            }
        }
    }

    fun getCities(country: Country, stateCode: String) {
        viewModelScope.launch {
            // Uses the same shared loader count as getAddress and addAddress.
            showLoaderLiveData.value = stackCount.incrementAndGet()
            _citiesLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result =
                withContext(Dispatchers.IO) {
                    CitiesFetcher(this@ProfileViewModel, country, stateCode)
                }

            withContext(Dispatchers.Main) {
                CitiesApplier(this@ProfileViewModel, result)
            }
        }
    }
}
