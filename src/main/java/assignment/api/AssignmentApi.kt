/*
 * Declares the Retrofit service for assignments: suspend GET calls that page through sessions,
 * assignments and influencer members or load one assignment, and PUT calls that save an assignment
 * or an expert review. Retrofit builds the implementation and fills each path segment and query
 * from the annotated parameters. Every GET here carries CacheMaxAge with max 3, and the two PUT
 * calls carry none.
 */
package assignment.api

import app.network2.CacheMaxAge
import com.syvedex.assignment.data.AssignmentRequest
import com.syvedex.assignment.data.AssignmentResponse
import com.syvedex.assignment.data.ExpertReviewRequest
import com.syvedex.assignment.data.MembersListResponse
import com.syvedex.assignment.data.MyAssignmentsResponse
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.data.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query

interface AssignmentApi {
    @GET("/new/api/assignments/list")
    @CacheMaxAge(max = 3)
    suspend fun listAssignments(
        @Query("page")
        pageNumber: Int,
        @Query("limit")
        count: Int
    ): SessionResponse

    @GET("/new/api/assignments/all")
    @CacheMaxAge(max = 3)
    suspend fun listAllAssignments(
        @Query("batchCode")
        batchCode: String,
        @Query("page")
        page: Int,
        @Query("limit")
        limit: Int
    ):MyAssignmentsResponse

    /**
     * Retrofit leaves out a null query value, so passing null for reviewed sends no reviewed
     * filter at all.
     */
    @GET("/new/api/assignments/influencer/{occurenceId}")
    @CacheMaxAge(max = 3)
    suspend fun listInfluencerMembers(
        @Path("occurenceId")
        occurenceId: String,
        @Query("page")
        page: Int,
        @Query("limit")
        limit: Int,
        @Query("reviewed")
        reviewed: Boolean?,
    ):MembersListResponse

    /**
     * The influencer variants identify the assignment by an assignmentId query rather than by the
     * occurenceId path segment.
     */
    @GET("/new/api/assignments/influencer")
    @CacheMaxAge(max = 3)
    suspend fun getInfluencerAssignment(
        @Query("assignmentId")
        assignmentId: String,
    ):AssignmentResponse

    @GET("/new/api/assignments/{occurenceId}")
    @CacheMaxAge(max = 3)
    suspend fun getAssignment(
        @Path("occurenceId")
        occurenceId: String
    ):AssignmentResponse

    @PUT("/new/api/assignments/{occurenceId}")
    suspend fun updateAssignment(
        @Body
        request: AssignmentRequest,
        @Path("occurenceId")
        occurenceId: String
    ):AssignmentResponse

    /**
     * Returns the plain BaseModel rather than an AssignmentResponse.
     */
    @PUT("/new/api/assignments/influencer")
    suspend fun updateExpertReview(
        @Body
        request: ExpertReviewRequest,
        @Query("assignmentId")
        assignmentId: String
    ):BaseModel
}
