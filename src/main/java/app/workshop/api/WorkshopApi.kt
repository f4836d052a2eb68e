/*
 * Declares the workshop, course, session and review endpoints as a Retrofit interface. Each member
 * is a suspend function, so callers run it from a coroutine, and the converter turns the response
 * body into the declared type. Most GETs carry the app's CacheMaxAge annotation with max 3. The
 * getUrl and postUrl families take a full or relative address through @Url instead of a fixed
 * path, so the caller controls the endpoint. No method holds state; the interface only describes
 * requests for the Retrofit instance that creates it.
 */
package app.workshop.api

import app.dto.BaseEvent
import app.dto.HomeApiResponse
import app.model.HitApiResponse
import app.model.SessionUpdateRequest
import app.network2.CacheMaxAge
import app.profile.model.TopReviewResponse
import com.syvedex.data.BaseModel
import com.syvedex.workshop.data.CoursesCriteriaResponse
import com.syvedex.workshop.data.CoursesInfoResponseNew
import com.syvedex.workshop.data.ExamStatusResponse
import com.syvedex.workshop.data.FreeOfferingResponse
import com.syvedex.workshop.data.FullArtistResponse
import com.syvedex.workshop.data.SessionNewListResponse
import com.syvedex.workshop.data.SyllabusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.http.Headers

public interface WorkshopApi {
    @GET
    @CacheMaxAge(max = 3)
    public suspend fun getUrl(
        @Url url: String
    ): HitApiResponse

    @GET
    @CacheMaxAge(max = 3)
    public suspend fun getUrlData(
        @Url url: String
    ): HomeApiResponse

    @GET("/new/api/workshop")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshops(
        @Query("workshopType")
        type: String,
        @Query("batchCode")
        batchCode: String,
        @Query("clubType")
        clubType: String
    ): HomeApiResponse

    /**
     * The details and overview calls take the same three query parameters and differ only in path;
     * an empty string is still sent as an empty query value.
     */
    @GET("/new/api/workshop/v1/details")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshopDetails(
        @Query("itemCode")
        itemCode: String,
        @Query("occurenceId")
        occurenceId: String,
        @Query("source")
        source: String
    ): HomeApiResponse

    @GET("/new/api/workshop/v1/overview")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshopOverview(
        @Query("itemCode")
        itemCode: String,
        @Query("occurenceId")
        occurenceId: String,
        @Query("source")
        source: String
    ): HomeApiResponse

    @GET("/new/api/workshop/syllabus")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshopSyllabus(
        @Query("courseType")
        courseType: String,
        @Query("batchCode")
        batchCode: String,
        @Query("clubType")
        clubType: String
    ): SyllabusResponse

    /**
     * The request object is serialised into the POST body by whichever converter the Retrofit
     * instance has installed.
     */
    @POST(
        "/new/api/storefrontItem/updateSlotBooking"
    )
    public suspend fun updateSlotBooking(
        @Body
        request: SessionUpdateRequest
    ): BaseModel

    @GET("/new/api/users/v1/courses")
    @CacheMaxAge(max = 3)
    public suspend fun getUserCourses(): CoursesInfoResponseNew

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for category,
     * state or batchType drops that filter from the URL. The limit and page values are always
     * sent.
     */
    @GET("/new/api/sessions/v1/courses")
    @CacheMaxAge(max = 3)
    public suspend fun getCourseSessions(
        @Query("category")
        category: String?,
        @Query("state")
        state: String?,
        @Query("batchType")
        batchType: String?,
        @Query("limit")
        count: Int,
        @Query("page")
        pageNumber: Int
    ): SessionNewListResponse

    /**
     * Same query parameters as getCourseSessions, but the Cache-Control: no-cache request header
     * tells HTTP caches to revalidate with the server instead of serving a stored copy.
     */
    @GET("/new/api/sessions/v1/courses")
    @CacheMaxAge(max = 3)
    @Headers("Cache-Control: no-cache")
    public suspend fun getCourseSessionsUncached(
        @Query("category")
        category: String?,
        @Query("state")
        state: String?,
        @Query("batchType")
        batchType: String?,
        @Query("limit")
        count: Int,
        @Query("page")
        pageNumber: Int
    ): SessionNewListResponse

    @GET("/new/api/programs")
    @CacheMaxAge(max = 3)
    public suspend fun getPrograms(
        @Query("programType") type: String,
        @Query("batchCode") batchCode: String,
        @Query("clubType") clubType: String
    ): FullArtistResponse

    @GET("/new/api/courses/details")
    @CacheMaxAge(max = 3)
    public suspend fun getCourseDetails(
        @Query("courseType")
        type: String,
        @Query("batchCode")
        batchCode: String,
        @Query("clubType")
        clubType: String
    ): CoursesCriteriaResponse

    @GET("/new/api/storefrontItem/v1/beauty/upcomingFree")
    @CacheMaxAge(max = 3)
    public suspend fun getUpcomingFreeOfferings(
        @Query("occurenceId")
        occurenceId: String,
        @Query("influencerId")
        influncerId: String
    ): FreeOfferingResponse

    @GET("/new/api/exam/passed")
    @CacheMaxAge(max = 3)
    public suspend fun getPassedExams(
        @Query("courseType")
        type: String
    ): ExamStatusResponse

    /**
     * These three POSTs send no body and differ only in the type the response is read into.
     */
    @POST
    public suspend fun postUrl(@Url url: String): BaseModel

    @POST
    public suspend fun postUrlData(@Url url: String): HomeApiResponse

    @POST
    public suspend fun postUrlRaw(@Url url: String): BaseEvent

    /**
     * The id is URL-encoded into the {influencer_id} path segment, and paging goes in the page and
     * limit query parameters.
     */
    @GET("/new/api/trips/influencer/reviews/{influencer_id}")
    @CacheMaxAge(max = 3)
    public suspend fun getInfluencerReviews(
        @Path("influencer_id") id: String,
        @Query("page") pageNumber: Int,
        @Query("limit") count: Int
    ): TopReviewResponse
}
