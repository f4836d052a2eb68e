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
import ys.a_2
import ys.f_2
import ys.p
import ys.s_2
import ys.t_2
import ys.y_2
import ys.k_2

/**
 * Workshop, course, session and review calls. Every function suspends, so it must be called from a
 * coroutine.
 */
public interface WorkshopApi {
    /**
     * Takes the request address from the caller instead of a fixed path. getUrl and getUrlData
     * differ only in the response type.
     */
    @f_2
    @CacheMaxAge(max = 3)
    public suspend fun getUrl(
        @y_2 url: String
    ): HitApiResponse

    @f_2
    @CacheMaxAge(max = 3)
    public suspend fun getUrlData(
        @y_2 url: String
    ): HomeApiResponse

    @f_2("/new/api/workshop")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshops(
        @t_2("workshopType")
        type: String,
        @t_2("batchCode")
        batchCode: String,
        @t_2("clubType")
        clubType: String
    ): HomeApiResponse

    /**
     * Same parameters as getWorkshopOverview; only the path differs.
     */
    @f_2("/new/api/workshop/v1/details")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshopDetails(
        @t_2("itemCode")
        itemCode: String,
        @t_2("occurenceId")
        occurenceId: String,
        @t_2("source")
        source: String
    ): HomeApiResponse

    @f_2("/new/api/workshop/v1/overview")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshopOverview(
        @t_2("itemCode")
        itemCode: String,
        @t_2("occurenceId")
        occurenceId: String,
        @t_2("source")
        source: String
    ): HomeApiResponse

    @f_2("/new/api/workshop/syllabus")
    @CacheMaxAge(max = 3)
    public suspend fun getWorkshopSyllabus(
        @t_2("courseType")
        courseType: String,
        @t_2("batchCode")
        batchCode: String,
        @t_2("clubType")
        clubType: String
    ): SyllabusResponse

    @p(
        "/new/api/storefrontItem/updateSlotBooking"
    )
    /**
     * Unlike the fetch calls, this one carries no CacheMaxAge.
     */
    public suspend fun updateSlotBooking(
        @a_2
        request: SessionUpdateRequest
    ): BaseModel

    @f_2("/new/api/users/v1/courses")
    @CacheMaxAge(max = 3)
    public suspend fun getUserCourses(): CoursesInfoResponseNew

    /**
     * The Kotlin names differ from the query keys: count is sent as "limit" and pageNumber as
     * "page".
     */
    @f_2("/new/api/sessions/v1/courses")
    @CacheMaxAge(max = 3)
    public suspend fun getCourseSessions(
        @t_2("category")
        category: String,
        @t_2("state")
        state: String,
        @t_2("batchType")
        batchType: String,
        @t_2("limit")
        count: Int,
        @t_2("page")
        pageNumber: Int
    ): SessionNewListResponse

    /**
     * Same path and parameters as getCourseSessions plus the "Cache-Control: no-cache" annotation,
     * so keep both parameter lists in step.
     */
    @f_2("/new/api/sessions/v1/courses")
    @CacheMaxAge(max = 3)
    @k_2("Cache-Control: no-cache")
    public suspend fun getCourseSessionsUncached(
        @t_2("category")
        category: String,
        @t_2("state")
        state: String,
        @t_2("batchType")
        batchType: String,
        @t_2("limit")
        count: Int,
        @t_2("page")
        pageNumber: Int
    ): SessionNewListResponse

    @f_2("/new/api/programs")
    @CacheMaxAge(max = 3)
    public suspend fun getPrograms(
        @t_2("programType") type: String,
        @t_2("batchCode") batchCode: String,
        @t_2("clubType") clubType: String
    ): FullArtistResponse

    @f_2("/new/api/courses/details")
    @CacheMaxAge(max = 3)
    public suspend fun getCourseDetails(
        @t_2("courseType")
        type: String,
        @t_2("batchCode")
        batchCode: String,
        @t_2("clubType")
        clubType: String
    ): CoursesCriteriaResponse

    /**
     * The parameter influncerId is sent under the key "influencerId".
     */
    @f_2("/new/api/storefrontItem/v1/beauty/upcomingFree")
    @CacheMaxAge(max = 3)
    public suspend fun getUpcomingFreeOfferings(
        @t_2("occurenceId")
        occurenceId: String,
        @t_2("influencerId")
        influncerId: String
    ): FreeOfferingResponse

    @f_2("/new/api/exam/passed")
    @CacheMaxAge(max = 3)
    public suspend fun getPassedExams(
        @t_2("courseType")
        type: String
    ): ExamStatusResponse

    /**
     * The three postUrl variants differ only in the response type parsed.
     */
    @p
    public suspend fun postUrl(@y_2 url: String): BaseModel

    @p
    public suspend fun postUrlData(@y_2 url: String): HomeApiResponse

    @p
    public suspend fun postUrlRaw(@y_2 url: String): BaseEvent

    /**
     * id fills the {influencer_id} path segment. The argument order here is page then limit, the
     * reverse of getCourseSessions.
     */
    @f_2("/new/api/trips/influencer/reviews/{influencer_id}")
    @CacheMaxAge(max = 3)
    public suspend fun getInfluencerReviews(
        @s_2("influencer_id") id: String,
        @t_2("page") pageNumber: Int,
        @t_2("limit") count: Int
    ): TopReviewResponse
}
