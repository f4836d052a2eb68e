/*
 * Declares the profile service's HTTP calls for Retrofit. Every call is a suspend function, so
 * callers must run it from a coroutine, and a failed request throws instead of returning a value.
 * Paged lists take a page number and a page size, but the query key for the size is page_size on
 * some paths and pageSize on others.
 */
package app.profile.api

import app.profile.model.AllPortFolioRes
import app.profile.model.CertificateEarnedRes
import app.profile.model.LinkRequest
import app.profile.model.ProfileDataRequest
import app.profile.model.TestimonialsResponse
import app.profile.model.WorkShopsListingResponse
import com.syvedex.data.BaseModel
import com.syvedex.profile.data.Address
import com.syvedex.profile.data.AddressData
import com.syvedex.profile.data.Cities
import com.syvedex.profile.data.MembershipResponse
import com.syvedex.profile.data.PaymentHistoryResponse
import com.syvedex.profile.data.ProfileDetailRes
import com.syvedex.profile.data.VerifyPincodeResponse
import com.syvedex.profile.data.VideoFAQResponse
import com.syvedex.uikit.data.States
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints of the profile screens: profile and portfolio, links, addresses, certificates,
 * membership and payment history. The calls are made by the functions in profile.repo.
 */
interface ProfileApi {

    /** Its callers pass the profile shown first and its club second, under the repo's names loggedInUserId and userId. */
    @GET("/new/api/profile/detail")
    suspend fun getProfileDetail(@Query("userId") loggedInUserId: String, @Query("clubType") userId: String): ProfileDetailRes

    /**
     * This call is paged: page picks the page and page_size sets its length. The key has an
     * underscore here, unlike in getTestimonial.
     */
    @GET("/new/api/profile/portfolio")
    suspend fun getPortfolioList(
        @Query("loggedInUserId") loggedInUserId: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): AllPortFolioRes

    /**
     * name fills the {name} path segment, so this one method serves several update paths. The
     * reply is parsed as ProfileDetailRes, the same type getProfileDetail returns.
     */
    @PUT("/new/api/profile/update/{name}")
    suspend fun updatePortfolio(@Body portfolio: ProfileDataRequest, @Path("name") name: String): ProfileDetailRes

    @GET("/new/api/profile/testimonials")
    suspend fun getTestimonial(
        @Query("loggedInUserId") loggedInUserId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): TestimonialsResponse

    @GET("/new/api/profile/tutorials")
    suspend fun getTutorialList(@Query("query") query: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): WorkShopsListingResponse

    @GET("/new/api/profile/videoFaq")
    suspend fun getVideoFaq(): VideoFAQResponse

    @PUT("/new/api/profile/linkCounter")
    suspend fun increaseLinkCounter(@Body link: LinkRequest): BaseModel

    /**
     * Uploads a single multipart part, and the reply comes back as a String rather than a model.
     */
    @Multipart
    @POST("/new/api/utils/fileUpload")
    suspend fun uploadFile(@Part upload: MultipartBody.Part): String

    @GET("/new/api/profile/address")
    suspend fun getAddress(@Query("billingAddress") billingAddress: Boolean): Address

    /**
     * The new address goes in the body and the user id goes in the query. The reply uses the same
     * Address model as getAddress.
     */
    @POST("/new/api/profile/address")
    suspend fun addAddress(@Query("loggedInUserId") loggedInUserId: String, @Body addressData: AddressData): Address

    @GET("/new/api/profile/states")
    suspend fun getStates(@Query("country") country: String): States

    /**
     * The query needs both a country id and a state id, sent under snake_case keys.
     */
    @GET("/new/api/profile/cities")
    suspend fun getCities(@Query("country_id") country_id: String, @Query("state_id") state_id: String): Cities

    /**
     * Only the pincode is sent, and the result comes back in VerifyPincodeResponse.
     */
    @GET("/new/api/profile/verifyPincode")
    suspend fun verifyPincode(@Query("pincode") pincode: String): VerifyPincodeResponse

    /**
     * courseId is an Int filter sent alongside the user id. page is sent without any page size, so
     * the page length is left to the server.
     */
    @GET("/new/api/profile/certificates")
    suspend fun getCertificateEarned(
        @Query("loggedInUserId") loggedInUserId: String,
        @Query("courseId") courseId: Int,
        @Query("page") page: Int,
    ): CertificateEarnedRes

    @GET("/new/api/profile/membership")
    suspend fun getMembershipDetails(): MembershipResponse

    /**
     * Uses the same page and page_size pair as getPortfolioList, but here the user id comes last.
     */
    @GET("/new/api/profile/paymentHistory")
    suspend fun getPaymentHistory(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("loggedInUserId") loggedInUserId: String,
    ): PaymentHistoryResponse
}
