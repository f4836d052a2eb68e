package p7

import app.upload.FileHolder
import app.onboard2.OnboardApi
import app.base.BaseRepo
import com.syvedex.onboard.data.VerifyOTPResponse
import app.dto.DeeplinkObj
import onboard.login.QuestionnaireRequest
import onboard.login.VerifyOtpRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each method passes its arguments unchanged to authApi and hands back the result as a Resource.
 */
class AuthRepo(
    val authApi: OnboardApi
) : BaseRepo() {

    suspend fun sendOtp(mobile: String? , countryCode: String?) = apiCall { authApi.requestOtp(mobile.orEmpty(), countryCode.orEmpty()) }
    suspend fun updateUserDetails(userData: VerifyOTPResponse.Data) = apiCall { authApi.updateUserDetail(userData) }
    suspend fun getUserDetails() = apiCall { authApi.getUserDetail() }
    suspend fun updateQuestionnaire(data: QuestionnaireRequest) = apiCall { authApi.updateQuestionnaire(data) }
    suspend fun getQuestionnaireData(
        type : String?,
        value : String?
    ) = apiCall { authApi.getQuestionnaireTemplate(type,value) }

    suspend fun getMembershipInclusionsData() = apiCall { authApi.getMembershipInfo() }
    suspend fun fetchMetaData() = apiCall { authApi.getMeta() }
    suspend fun getOnBoardingData(userId: String) = apiCall { authApi.getChatIntro(userId) }

    suspend fun uploadFile(fileSource : FileHolder) = apiCall {
        val body : RequestBody = fileSource.file!!.asRequestBody("image/*".toMediaTypeOrNull())
         // The form field is named "upload" and carries the file's own name as its filename.
         val part = MultipartBody.Part.createFormData("upload", fileSource.file!!.name, body)
        // The response body is the uploaded file's URL.
        authApi.uploadFile(part)
    }
    suspend fun postVerifyOTP(verifyRequest : VerifyOtpRequest) = apiCall { authApi.verifyOtp(verifyRequest) }

    /**
     * The OTP check as the view model asks for it: the deep link the app was opened with goes
     * along as its URL.
     */
    suspend fun verifyOtpV2(
        contact: String,
        countryCode: String,
        otp: String,
        utmParams: VerifyOTPResponse.Data.UtmParams?,
        deeplinkObj: DeeplinkObj?
    ) = postVerifyOTP(VerifyOtpRequest(contact, countryCode, otp, utmParams, deeplinkObj?.url))

    suspend fun getMembershipData() = apiCall { authApi.getMembership() }

}
