/*
 * Retrofit interface whose suspend calls cover OTP login, the onboarding questionnaire,
 * membership, user detail and meta, and file upload. A non-2xx response throws an exception rather
 * than returning a value.
 */
package app.onboard2

import app.dto.MembershipDetailResponse
import app.network2.CacheMaxAge
import com.syvedex.groups.data.MetaResponse
import com.syvedex.membership.data.MembershipInclusionsResponse
import com.syvedex.onboard.data.OnBoardStoryResponse
import com.syvedex.onboard.data.OtpSentResponse
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.data.UpdateQuestionnaireResponse
import com.syvedex.onboard.data.VerifyOTPResponse
import okhttp3.MultipartBody
import onboard.login.QuestionnaireRequest
import onboard.login.VerifyOtpRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface OnboardApi {
    /**
     * The source=app query is fixed in the path, so every OTP check sends it.
     */
    @POST("/new/api/users/verifyOtp?source=app")
    suspend fun verifyOtp(@Body otpVerifyOtpRequest: VerifyOtpRequest): VerifyOTPResponse


    @CacheMaxAge(max = 3)
    @GET("/new/api/users/requestOtp")
    suspend fun requestOtp(
        @Query("contact") contact: String,
        @Query("countryCode") countryCode: String,
    ): OtpSentResponse


    @CacheMaxAge(max = 3)
    @GET("/new/api/utils/chatIntro")
    suspend fun getChatIntro(@Query("type") type: String): OnBoardStoryResponse


    /**
     * Retrofit leaves out a query parameter whose value is null, so either id may be omitted.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/onboarding/template")
    suspend fun getQuestionnaireTemplate(
        @Query("influencerId") influencerId: String?,
        @Query("occurenceId") ocurenceId: String?
    ): QuestionnaireResponse


    @PUT("/new/api/onboarding/v2/updateResponse")
    suspend fun updateQuestionnaire(@Body data: QuestionnaireRequest): UpdateQuestionnaireResponse


    @CacheMaxAge(max = 3)
    @GET("/new/api/users/getMembershipInfo")
    suspend fun getMembershipInfo(): MembershipInclusionsResponse


    @CacheMaxAge(max = 3)
    @GET("/new/api/users/meta")
    suspend fun getMeta(): MetaResponse


    /**
     * Sends the same Data shape that verifyOtp and getUserDetail return, and gets the full
     * response back.
     */
    @PUT("/new/api/users/detail")
    suspend fun updateUserDetail(@Body data: VerifyOTPResponse.Data): VerifyOTPResponse


    @CacheMaxAge(max = 3)
    @GET("/new/api/users/detail")
    suspend fun getUserDetail(): VerifyOTPResponse


    @CacheMaxAge(max = 3)
    @GET("/new/api/users/membership")
    suspend fun getMembership(): MembershipDetailResponse

    /**
     * A null part is left out of the multipart body, and the response body is read as a String.
     */
    @Multipart
    @POST("/new/api/utils/fileUpload")
    suspend fun uploadFile(@Part file: MultipartBody.Part?): String
}
