package p7

import com.syvedex.app.files.FileHolder
import app.onboard2.OnboardApi
import com.syvedex.data.BaseRepo
import com.syvedex.onboard.data.VerifyOTPResponse
import onboard.login.QuestionnaireRequest
import onboard.login.VerifyOtpRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each method passes its arguments unchanged to authApi.
 */
class AuthRepo(
    val authApi: OnboardApi
) : BaseRepo() {

    suspend fun sendOTP(mobile: String , countryCode: String) = authApi.requestOtp(mobile, countryCode)
    suspend fun updateUserDetails(userData: VerifyOTPResponse.Data) = authApi.updateUserDetail(userData)
    suspend fun getUserDetails() = authApi.getUserDetail()
    suspend fun updateQuestionnaire(questionnaireBody: QuestionnaireRequest) = authApi.updateQuestionnaire(questionnaireBody)
    suspend fun getQuestionnaireData(
        type : String?,
        value : String
    ) = authApi.getQuestionnaireTemplate(type,value)

    suspend fun getMembershipInclusionsData() = authApi.getMembershipInfo()
    suspend fun fetchMetaData() = authApi.getMeta()
    suspend fun getOnBoardingData(userId: String) = authApi.getChatIntro(userId)

    suspend fun uploadFile(fileSource : FileHolder) {
        val body : RequestBody = fileSource.file!!.asRequestBody("image/*".toMediaTypeOrNull())
         // The form field is named "upload" and carries the file's own name as its filename.
         val part = MultipartBody.Part.createFormData("upload", fileSource.file!!.name, body)
        // The call's result is dropped, so callers get Unit.
        authApi.uploadFile(part)
    }
    suspend fun postVerifyOTP(verifyRequest : VerifyOtpRequest) = authApi.verifyOtp(verifyRequest)

    suspend fun getMemberShipData() = authApi.getMembership()

}
