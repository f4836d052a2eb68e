/*
 * Models a Moshi-parsed response whose data block carries one page of assignment member rows,
 * together with paging figures and reviewed and unreviewed totals. Every property has a default of
 * null or false, so a missing key takes that default instead of a value.
 */
package com.syvedex.assignment.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class MembersListResponse(
    @Json(name = "data") val data: Data? = null,
) : BaseModel() {

    /**
     * One member row; loading has no Json annotation, so Moshi matches it by its own name and it
     * stays false when absent.
     */
    data class AssignmentMemberItem(
        @Json(name = "profileUrl") val profileUrl: String? = null,
        @Json(name = "assignmentId") val assignmentId: String? = null,
        @Json(name = "submittedDate") val submittedDate: String? = null,
        @Json(name = "channelUrl") val channelUrl: String? = null,
        @Json(name = "nickname") val nickname: String? = null,
        @Json(name = "userId") val userId: String? = null,
        val loading: Boolean = false,
        @Json(name = "askedToResubmit") val askedToResubmit: Boolean? = null,
    )


    /**
     * Page metadata and the rows of that page; items can be null rather than empty, so callers
     * must handle both.
     */
    data class Data(
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "totalPages") val totalPages: Int? = null,
        @Json(name = "page") val page: Int? = null,
        @Json(name = "totalCount") val totalCount: Int? = null,
        @Json(name = "totalUnreviewedCount") val totalUnreviewedCount: Int? = null,
        @Json(name = "totalReviewedCount") val totalReviewedCount: Int? = null,
        @Json(name = "brief") val brief: String? = null,
        @Json(name = "workshopInfo") var workshopInfo: ExpertInfo? = null,
        @Json(name = "items") val items: List<AssignmentMemberItem>? = null,
    )


}
