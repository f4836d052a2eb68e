/*
 * Exposes the assignment endpoints as suspend functions, each forwarding its arguments in order to
 * one AssignmentApi method inside the inherited apiCall. The class holds no state besides the API,
 * so the calls need no particular order.
 */
package app.assignment.repo

import assignment.api.AssignmentApi
import app.base.BaseRepo
import com.syvedex.assignment.data.AssignmentRequest
import com.syvedex.assignment.data.ExpertReviewRequest

/** Each call comes back as a Resource: SUCCESS with the body, or ERROR with what was thrown. */
class AssignmentRepo(
    private val assignmentApi: AssignmentApi,
) : BaseRepo() {
    suspend fun getAllAssignments(
        page: Int,
        limit: Int,
    ) = apiCall { assignmentApi.listAssignments(
        page, limit
    ) }

    suspend fun getAssignment(
        assignmentId: String,
    ) = apiCall { assignmentApi.getAssignment(
        assignmentId
    ) }

    /**
     * Takes the same kind of id as getAssignment but queries the influencer endpoint instead.
     */
    suspend fun getAssignmentByAssignmentId(
        assignmentId: String,
    ) = apiCall { assignmentApi.getInfluencerAssignment(
        assignmentId
    ) }

    /**
     * active defaults to null, and that null is forwarded to the API unchanged when callers leave
     * it out.
     */
    suspend fun getMembersList(
        q: String,
        page: Int,
        pageSize: Int,
        active: Boolean? = null,
    ) = apiCall { assignmentApi.listInfluencerMembers(
        q, page, pageSize, active
    ) }


    suspend fun getMyAssignments(
        query: String,
        page: Int,
        pageSize: Int,
    ) = apiCall { assignmentApi.listAllAssignments(
        query,
        page,
        pageSize
    ) }

    /**
     * The body comes first and the id second, matching the argument order of updateExpertReview.
     */
    suspend fun reviewAssignment(
        body: ExpertReviewRequest,
        assessmentId: String,
    ) = apiCall { assignmentApi.updateExpertReview(body, assessmentId) }

    suspend fun submitAssignment(
        body: AssignmentRequest,
        assignmentId: String,
    ) = apiCall { assignmentApi.updateAssignment(body, assignmentId) }
}
