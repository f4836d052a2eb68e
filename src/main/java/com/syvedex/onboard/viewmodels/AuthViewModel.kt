/*
 * Holds the state of the phone sign-in and onboarding screens and runs their backend calls through
 * AuthRepo. Each network method launches a coroutine in viewModelScope. Most of them first set a
 * LOADING Resource on their LiveData, then call the repository on the IO dispatcher and publish
 * the result on the main thread, so screens should observe a call's getter before triggering it.
 * currentContact carries the phone number, selected country and OTP from sendOtpForNumber through
 * sendOtpUsingPhoneNumber to verifyOtp. The profile image and insta fields set by the screens,
 * together with currentQuestionnaireData, feed the questionnaire and final profile updates, so
 * they need to be filled before updateQuestionnaireDetails or updateUserDetailsFromState runs.
 */
package com.syvedex.onboard.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvedex.groups.data.MetaResponse
import com.syvedex.membership.data.MembershipInclusionsResponse
import com.syvedex.onboard.data.ClaimWorkshop
import com.syvedex.onboard.data.OnBoardStoryResponse
import com.syvedex.onboard.data.OtpSentResponse
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.data.UpdateQuestionnaireResponse
import com.syvedex.onboard.data.UserExistResponse
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.uikit.countryPicker.data.Country
import com.google.gson.Gson
import app.dto.DeeplinkObj
import app.dto.MembershipDetailResponse
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboard.login.CurrentContact
import onboard.login.MoveScreenItem
import onboard.login.QuestionnaireRequest
import onboard.login.QuestionnaireRequest.Field
import onboard.login.QuestionnaireRequest.InstaFields
import onboard.login.QuestionnaireRequest.Response
import onboard.login.QuestionnaireRequest.SelectedOption
import org.greenrobot.eventbus.EventBus
import app.analytics.PrefsStore
import p7.AuthRepo
import app.common.resource.Resource
import unnamed.EventNames
import app.upload.FileHolder

/**
 * phoneNumberUtil handles all phone number parsing, validation and example lookups here, and
 * authRepo makes every network call.
 */
class AuthViewModel(val authRepo: AuthRepo, private val phoneNumberUtil: PhoneNumberUtil) : ViewModel() {

    /**
     * Private MutableLiveData fields are exposed read-only through the getter methods below.
     * Nothing in this class posts to questionnaireLiveData, storyOnboardLiveData or
     * membershipInclusionsResponseLiveData, so their values come from callers.
     */
    private val checkUserContactLiveData = MutableLiveData<Resource<UserExistResponse>>()
    /**
     * Receives the raw number whenever sendOtpForNumber gets a non-null phone, before the OTP
     * request starts.
     */
    private val otpSentPressedLiveData = MutableLiveData<String>()
    private val optSentLiveData = MutableLiveData<Resource<OtpSentResponse>>()
    /**
     * Has no LOADING state: it receives only the final result of verifyOtp, which is posted even
     * when it is null.
     */
    val otpVerifyLiveData = MutableLiveData<Resource<VerifyOTPResponse>>()
    private val userProfileLiveData = MutableLiveData<Resource<VerifyOTPResponse>>()
    val questionnaireLiveData = MutableLiveData<Resource<QuestionnaireResponse>>()
    private val moveScreenLiveData = MutableLiveData<MoveScreenItem>()
    /**
     * Shared by updateUserContact, updateUserDetailsFromState and switchClub, so all their results
     * arrive here and an observer cannot tell which call produced a value.
     */
    private val updateUserProfileLiveData = MutableLiveData<Resource<VerifyOTPResponse>>()
    private val uploadFileLiveData = MutableLiveData<Resource<String>>()
    val storyOnboardLiveData = MutableLiveData<Resource<OnBoardStoryResponse>>()
    private val updateQuestionnaireLiveData =
        MutableLiveData<Resource<UpdateQuestionnaireResponse>>()
    private val membershipDetailLiveData = MutableLiveData<Resource<MembershipDetailResponse>>()

    val membershipInclusionsResponseLiveData =
        MutableLiveData<Resource<MembershipInclusionsResponse>>()

    private val profilePicLiveData = MutableLiveData<String>()
    private var contactNumber: String? = null

    /**
     * Starts with an empty contact and OTP and the +91 India country; getPhoneNumberLength
     * replaces the country and sendOtpForNumber replaces the contact.
     */
    var currentContact: CurrentContact = CurrentContact("", "", Country("+91", "IN", "in", "India"))
    /**
     * Starts as a response with null data, so the questionnaire checks below return false until a
     * caller assigns a loaded response.
     */
    var currentQuestionnaireData: QuestionnaireResponse? = QuestionnaireResponse(null)
    /**
     * An empty string in any of these four fields means the value is not set, and such fields are
     * left out of the requests built below.
     */
    var profileImg = ""
    var profileImgSrc: String = ""
    var instaAccessToken: String = ""
    var instaUserName: String = ""

    /** The Instagram account's name once the sign-in has read it. */
    val instaUsername = MutableLiveData<String>()
    /**
     * Counts failed metadata fetches across calls and is never reset here, so at most three
     * retries happen over the ViewModel's lifetime.
     */
    var metaRetryCount = 0
    var questionnairePageVisited = 0

    fun getProfilePic(): LiveData<String> {
        return profilePicLiveData
    }

    fun getQuestionnaire(): LiveData<Resource<QuestionnaireResponse>> {
        return questionnaireLiveData
    }

    fun getStoryOnboard(): MutableLiveData<Resource<OnBoardStoryResponse>> {
        return storyOnboardLiveData
    }

    fun getUpdateQuestionnaire(): LiveData<Resource<UpdateQuestionnaireResponse>> {
        return updateQuestionnaireLiveData
    }

    fun updateUserProfile(): LiveData<Resource<VerifyOTPResponse>> {
        return updateUserProfileLiveData
    }

    fun uploadFile(): LiveData<Resource<String>> {
        return uploadFileLiveData
    }

    fun checkUserContact(): LiveData<Resource<UserExistResponse>> {
        return checkUserContactLiveData
    }

    fun getUserProfile(): LiveData<Resource<VerifyOTPResponse>> {
        return userProfileLiveData
    }

    fun getMembershipInfo(): LiveData<Resource<MembershipDetailResponse>> =
        membershipDetailLiveData

    fun getMembershipInclusionsInfo(): LiveData<Resource<MembershipInclusionsResponse>> =
        membershipInclusionsResponseLiveData

    fun getMoveScreen(): LiveData<MoveScreenItem> {
        return moveScreenLiveData
    }

    fun optSent(): LiveData<Resource<OtpSentResponse>> {
        return optSentLiveData
    }

    fun optSent_val(): LiveData<String> {
        return otpSentPressedLiveData
    }

    fun optVerify(): LiveData<Resource<VerifyOTPResponse>> {
        return otpVerifyLiveData
    }

    /**
     * Parses only in international form: a leading + is added when missing, and the null default
     * region means the number must carry its country code, e.g. "919812345678" becomes
     * "+919812345678" with country code 91. Returns null instead of throwing when parsing fails.
     */
    fun parsePhoneNumber(phoneNumber: String): Phonenumber.PhoneNumber? {
        var phoneNumber = phoneNumber
        if (!phoneNumber.startsWith("+")) {
            phoneNumber = "+$phoneNumber"
        }
        var parsedNumber: Phonenumber.PhoneNumber? = null
        try {
            parsedNumber = phoneNumberUtil.parse(phoneNumber, null)
        } catch (e: NumberParseException) {
        }
        return parsedNumber
    }

    /**
     * Parsing alone accepts numbers of the wrong length, so validity is checked separately against
     * the country's numbering rules.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val parsedNumber = parsePhoneNumber(phoneNumber)
        return parsedNumber != null && phoneNumberUtil.isValidNumber(parsedNumber)
    }

    /**
     * Parses the same way as parsePhoneNumber but maps only the country calling code to a region,
     * so +1 gives the main region for that code, "US", whatever the rest of the number is.
     */
    fun getRegionCode(number: String): String? {
        var phoneNumber = number
        if (!phoneNumber.startsWith("+")) {
            phoneNumber = "+$phoneNumber"
        }
        var parsedNumber: Phonenumber.PhoneNumber? = null
        try {
            parsedNumber = phoneNumberUtil.parse(phoneNumber, null)
        } catch (e: NumberParseException) {
        }
        return if (parsedNumber == null) {
            null
        } else phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.countryCode)

    }

    /**
     * Sets the value synchronously, so it must be called on the main thread; enableBtn defaults to
     * true and may also be passed as null.
     */
    fun moveTo(moveNext: Boolean, toString: String, fireEvent: Boolean, enableBtn: Boolean? = true) {
        moveScreenLiveData.value = MoveScreenItem(moveNext, toString, fireEvent, enableBtn)
    }

    /**
     * Stores the OTP on currentContact first, then takes a local reference, so reassigning
     * currentContact later does not change this request, though changes to the same object's
     * fields still would.
     */
    fun verifyOtp(otp: String?, utmParams: VerifyOTPResponse.Data.UtmParams?, deeplinkObj: DeeplinkObj?) {
        currentContact.otp = otp.orEmpty()
        val currentContact = this.currentContact
        var response: Resource<VerifyOTPResponse>? = null
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                response = authRepo.verifyOtpV2(
                    currentContact.contact,
                    currentContact.currentSelectedCountry.phone_code,
                    currentContact.otp,
                    utmParams,
                    deeplinkObj
                )
            }
            withContext(Dispatchers.Main) {
                otpVerifyLiveData.value = response
            }
        }
    }

    /**
     * Requests a new OTP for the number and country already held in currentContact, for example to
     * resend it.
     */
    fun sendOtpForCurrentContact() {
        sendOtpUsingPhoneNumber(
            currentContact.contact,
            currentContact.currentSelectedCountry.phone_code
        )
    }

    /**
     * A null repository result is not posted, so the LiveData then stays at LOADING.
     */
    fun sendOtpUsingPhoneNumber(contact: String?, countryCode: String?) {
        var response: Resource<OtpSentResponse>? = null
        viewModelScope.launch {
            optSentLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                response = authRepo.sendOtp(contact, countryCode)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    optSentLiveData.value = it
                }
            }
        }
    }

    fun updateProfileImg(profilePic: String) {
        profileImg = profilePic
        profilePicLiveData.value = profilePic
    }

    /**
     * Does nothing for a null phone; otherwise it records the number before requesting the OTP
     * with the selected country's code, so verifyOtp later checks the same number.
     */
    fun sendOtpForNumber(phone: String?) {
        phone?.let { phoneNumber ->
            otpSentPressedLiveData.value = phoneNumber
            this.contactNumber = phoneNumber
            currentContact.contact = phoneNumber
            sendOtpUsingPhoneNumber(phoneNumber, currentContact.currentSelectedCountry.phone_code)
        }
    }

    /**
     * Sends an update carrying only the contact; the result arrives on updateUserProfileLiveData.
     */
    fun updateUserContact(phoneNumber: String) {
        val dataObject = VerifyOTPResponse.Data(contact = phoneNumber)
        updateUserDetails(data = dataObject)
    }

    fun updateUserDetails(data: VerifyOTPResponse.Data) {
        var response: Resource<VerifyOTPResponse>? = null
        viewModelScope.launch {
            updateUserProfileLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                response = authRepo.updateUserDetails(data)
            }
            withContext(Dispatchers.Main) {
                response?.let {
                    updateUserProfileLiveData.value = it
                }
            }
        }
    }

    /** Makes clubType the user's current club on the backend; the saved user comes back through switchClubResult. */
    fun switchClub(clubType: String) = updateUserDetails(VerifyOTPResponse.Data(clubType = clubType))

    /**
     * Returns the same LiveData as updateUserProfile().
     */
    fun switchClubResult(): LiveData<Resource<VerifyOTPResponse>> = updateUserProfileLiveData

    /**
     * Marks the user ACTIVE and copies whatsappOptIn from the FREEOFFERING tab's claimWorkshop,
     * where a missing tab, claimWorkshop or flag gives false. Non-empty profile and insta values
     * are added; empty ones stay unset.
     */
    fun updateUserDetailsFromState() {
        val whatsappOptIn =
            this.currentQuestionnaireData?.data?.tabs?.find { it.screenType == "FREEOFFERING" }?.claimWorkshop?.whatsappOptIn == true
        val finalDetails = VerifyOTPResponse.Data(state = "ACTIVE", whatsappOptIn = whatsappOptIn)
        if (profileImg.isNotEmpty()) finalDetails.profileImg = profileImg
        if (instaAccessToken.isNotEmpty()) finalDetails.instaAccessToken = instaAccessToken
        if (instaUserName.isNotEmpty()) finalDetails.instaUsername = instaUserName
        updateUserDetails(finalDetails)
    }

    /**
     * Posts LOADING, uploads the file on IO and publishes the resulting Resource, whose data is a
     * String, unless the repository returns null.
     */
    fun uploadFileToDatabase(pair: FileHolder) {
        viewModelScope.launch {
            var file: Resource<String>? = null
            uploadFileLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                file = authRepo.uploadFile(pair)
                file?.data
            }

            withContext(Dispatchers.Main) {
                file?.let { resource -> uploadFileLiveData.value = resource }
            }
        }
    }

    /**
     * Builds a request with exactly one Response for the given tab, carrying tabId, screenType and
     * only the part that matches that screenType.
     */
    fun updateQuestionnaireDetails(doneByUser: Boolean, item: QuestionnaireResponse.TabsItem) {
        val responses = arrayListOf<Response>()
        val finalObj = QuestionnaireRequest(responses)
        val response = Response().apply {
            this.tabId = item.tabId
            this.screenType = item.screenType
            // Any screen type not listed sends just tabId and screenType. FIELDS and CERTIFIELDS
            // keep a field when its key and text are non-null, even if the text is empty, whereas
            // FREEOFFERING also drops empty text.
            when (item.screenType) {
                "FIELDS", "CERTIFIELDS" -> {
                    val field = arrayListOf<Field>()
                    item.fields?.forEach {
                        val key = it.key
                        val text = it.text
                        if (key != null && text != null) {
                            field.add(Field(key = key, value = text))
                        }
                    }
                    this.fields = field
                }

                "MCQ" -> {
                    // Each selected option overwrites the previous one, so with two selected the
                    // later one wins; with none, selectedOption stays unset.
                    item.options?.forEach { option ->
                        if (option?.selected == true) {
                            this.selectedOption = SelectedOption(id = option.id, text = option.text)
                        }
                    }
                }

                "FREEOFFERING" -> {
                    val field = arrayListOf<Field>()
                    val claimedField = item.completeBooking?.fields
                    claimedField?.forEach {
                        val key = it.key
                        val text = it.text
                        if (key != null && !text.isNullOrEmpty()) {
                            field.add(Field(key = key, value = text))
                        }
                    }
                    // fields is set only if at least one booking field had text, while
                    // claimWorkshop falls back to both flags false, so the request always carries
                    // it.
                    if (field.isNotEmpty()) this.fields = field
                    this.claimWorkshop = item.claimWorkshop ?: ClaimWorkshop(
                        whatsappOptIn = false,
                        isWorkshopClaimed = false
                    )
                }

                "VIDEO" -> {
                    this.mediaState = item.mediaState
                }

                "INSTAFLOW" -> {
                    // Takes its values from this ViewModel rather than from the tab; empty values
                    // are left out.
                    val instaFields = InstaFields()
                    if (profileImg.isNotEmpty()) {
                        instaFields.profileImg = profileImg
                    }
                    if (profileImgSrc.isNotEmpty()) {
                        instaFields.profileImgSrc = profileImgSrc
                    }
                    if (instaAccessToken.isNotEmpty()) {
                        instaFields.instaAccessToken = instaAccessToken
                    }
                    if (instaUserName.isNotEmpty()) {
                        instaFields.instaUsername = instaUserName
                    }


                    this.instaFields = instaFields
                }

                else -> {
                    // ignore
                }
            }
        }
        responses.add(response)
        if (finalObj.responses.isEmpty()) return
        var finalResponse: Resource<UpdateQuestionnaireResponse>? = null
        viewModelScope.launch {
            updateQuestionnaireLiveData.value = Resource(Resource.Status.LOADING, null, null)
            withContext(Dispatchers.IO) {
                finalResponse = authRepo.updateQuestionnaire(data = finalObj)
                // doneByUser is not part of the request; it is written onto the returned data, so
                // observers of updateQuestionnaireLiveData read back the flag passed here.
                finalResponse?.data?.data?.doneByUser = doneByUser
            }
            withContext(Dispatchers.Main) {
                finalResponse?.let {
                    updateQuestionnaireLiveData.value = finalResponse
                }
            }
        }
    }

    /**
     * Also sets the selected country on currentContact as a side effect. The result is the digit
     * count of the library's example national number for the region code, e.g. a ten-digit example
     * for IN gives 10.
     */
    fun getPhoneNumberLength(country: Country): Int {
        currentContact.currentSelectedCountry = country
        val exampleNumber = phoneNumberUtil.getExampleNumber(country.code)
        return exampleNumber?.nationalNumber.toString().length
    }

    /**
     * A successful result is cached as JSON under "meta_data" in PrefsStore. On ERROR a new
     * fetchMetaData starts its own coroutine from inside the IO block, so this attempt still goes
     * on to post metaDataFetchedEvent, and every attempt posts one.
     */
    fun fetchMetaData(sharedPrefHelper: PrefsStore) {
        var res: Resource<MetaResponse>? = null
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                res = authRepo.fetchMetaData()
                // A non-null res?.data already implies res is non-null, so success here means any
                // status other than ERROR with data present.
                if (res?.status != Resource.Status.ERROR && res?.data != null) {
                    sharedPrefHelper.putString2(
                        "meta_data",
                        Gson().toJson(res?.data)
                    )
                }
                // Retry up to three times while the request fails
                if (res?.status == Resource.Status.ERROR) {
                    if (metaRetryCount < 3) {
                        metaRetryCount++
                        fetchMetaData(sharedPrefHelper)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(EventNames.metaDataFetchedEvent())
            }
        }
    }

    /**
     * Posts LOADING, fetches the user on IO and publishes a non-null result through
     * getUserProfile().
     */
    fun getUserDetail() {
        viewModelScope.launch {
            userProfileLiveData.value = Resource(Resource.Status.LOADING, null, null)
            var result: Resource<VerifyOTPResponse>? = null
            withContext(Dispatchers.IO) {
                result = authRepo.getUserDetails()
            }
            withContext(Dispatchers.Main) {
                result?.let {
                    userProfileLiveData.value = it
                }
            }
        }
    }

    /**
     * Same pattern as getUserDetail, with the result exposed through getMembershipInfo().
     */
    fun getMembershipData() {
        viewModelScope.launch {
            membershipDetailLiveData.value = Resource(Resource.Status.LOADING, null, null)
            var result: Resource<MembershipDetailResponse>? = null
            withContext(Dispatchers.IO) {
                result = authRepo.getMembershipData()
            }
            withContext(Dispatchers.Main) {
                result?.let {
                    membershipDetailLiveData.value = it
                }
            }
        }
    }

    /**
     * Onboarding runs to claim a certificate when the questionnaire opens on its certificate
     * (CERTIFIELDS) tab; the tab is then not reached again by moving through the others.
     */
    fun isCertificateFlow(): Boolean {
        // Returns false when data or redirectToPosition is null, and getOrNull also turns an index
        // outside tabs into false; e.g. redirectToPosition 2 with tabs[2] of type CERTIFIELDS
        // gives true.
        val data = currentQuestionnaireData?.data ?: return false
        val start = data.redirectToPosition ?: return false
        return data.tabs?.getOrNull(start)?.screenType == "CERTIFIELDS"
    }

    /**
     * Gives the same result as isCertificateFlow.
     */
    fun isCertiClaimFlow(): Boolean = isCertificateFlow()

    /**
     * Checks only the first FREEOFFERING tab; a missing tab, claimWorkshop or flag counts as not
     * claimed.
     */
    fun hasClaimedFreeOffering(): Boolean {
        return currentQuestionnaireData?.data?.tabs?.find { it.screenType == "FREEOFFERING" }?.claimWorkshop?.isWorkshopClaimed == true
    }
}
