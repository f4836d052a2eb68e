/*
 * Exposes workshop endpoints as suspend calls that return Resource values. Each public method
 * wraps a WorkshopApi request in the inherited apiCall, either directly or through a top-level
 * lambda function that reads this repository's workshopApi. Session paging goes through
 * getNewSessions, where a boolean picks the endpoint.
 */
package app.workshop.continuation

import app.base.BaseRepo
import app.common.resource.Resource
import app.dto.HomeApiResponse
import app.profile.model.TopReviewResponse
import app.workshop.api.WorkshopApi
import com.syvedex.workshop.data.CoursesCriteriaResponse
import com.syvedex.workshop.data.CoursesInfoResponseNew
import com.syvedex.workshop.data.SessionNewListResponse
import com.syvedex.workshop.data.SyllabusResponse

/**
 * workshopApi is internal so that the top-level lambda functions in this module can reach it.
 */
class WorkShopRepo(internal val workshopApi: WorkshopApi) : BaseRepo() {
    /**
     * Both branches send the same five values, with pageSize placed before page; only the endpoint
     * differs.
     */
    suspend fun getNewSessions(
        category: String?,
        labels: String?,
        pincode: String?,
        page: Int,
        pageSize: Int,
        isFeatureFlag: Boolean,
    ): Resource<SessionNewListResponse> {
        if (isFeatureFlag) {
            return apiCall {
                workshopApi.getCourseSessionsUncached(
                    category,
                    labels,
                    pincode,
                    pageSize,
                    page
                )
            }
        } else {
            return apiCall {
                workshopApi.getCourseSessions(
                    category,
                    labels,
                    pincode,
                    pageSize,
                    page
                )
            }
        }
    }

    /**
     * orEmpty means each of the three values is sent as a non-null string.
     */
    suspend fun getCourseCriteria(
        courseType: String?,
        batchCode: String?,
        clubType: String?
    ): Resource<CoursesCriteriaResponse> =
        apiCall { courseCriteriaDataLambda(this, courseType.orEmpty(), batchCode.orEmpty(), clubType.orEmpty()) }

    suspend fun getCourseInfoNew(): Resource<CoursesInfoResponseNew> = apiCall { coursesInfoNewLambda(this) }

    /**
     * A page of the user's sessions from the server; getCachedSessionsData may answer from the
     * HTTP cache.
     */
    suspend fun getSessionsData(
        category: String?,
        state: String?,
        page: Int,
        batchType: String? = null
    ): Resource<SessionNewListResponse> = getNewSessions(category, state, batchType, page, PAGE_SIZE, true)

    /**
     * Works like getSessionsData with the flag set to false. For example, page 2 with state "live"
     * reaches getCourseSessions with labels "live", pincode taken from batchType, pageSize 10 and
     * page 2.
     */
    suspend fun getCachedSessionsData(
        category: String?,
        state: String?,
        page: Int,
        batchType: String? = null
    ): Resource<SessionNewListResponse> = getNewSessions(category, state, batchType, page, PAGE_SIZE, false)

    suspend fun getSyllabusData(
        courseType: String?,
        batchCode: String?,
        clubType: String?
    ): Resource<SyllabusResponse> =
        apiCall { syllabusDataLambda(this, courseType.orEmpty(), batchCode.orEmpty(), clubType.orEmpty()) }

    suspend fun cancelSlot(url: String): Resource<HomeApiResponse> = apiCall { cancelSlotLambda(this, url) }

    suspend fun getAllReview(influencerId: String, page: Int, limit: Int): Resource<TopReviewResponse> =
        apiCall { reviewDataLambda(this, influencerId, page, limit) }

    companion object {
        /**
         * This fixed page size is used by both session methods, so callers choose only the page
         * number.
         */
        const val PAGE_SIZE = 10
    }
}
