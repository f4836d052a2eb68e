/*
 * Models the JSON payload for a list of assignments. An optional data block holds the entries with
 * summary counts and criteria, and each entry carries identifiers, status flags, review text and
 * an optional subtitle.
 */
package com.syvedex.assignment.data

import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.TextCommon
import com.syvedex.workshop.data.SyllabusResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter. data stays null when the key is missing, so callers must
 * null-check it before reading the list.
 */
@JsonClass(generateAdapter = true)
data class MyAssignmentsResponse(
    @Json(name = "data") var data: Data? = null
) : BaseModel() {
    /**
     * The counts are taken as sent and are not computed from assignments.
     */
    data class Data(
        @Json(name = "assignments") var assignments: List<AssignmentInfo>,
        @Json(name = "totalCount") var totalCount: Int?,
        @Json(name = "totalCompleted") var totalCompleted: Int?,
        @Json(name = "totalPending") var totalPending: Int?,
        @Json(name = "minCount") var minCount: Int?,
        @Json(name = "criteria") val criteria: SyllabusResponse.Criteria?,
    )

    /**
     * Each flag is tri-state, with null distinct from false. Only showNotification defaults to
     * false.
     */
    data class AssignmentInfo(
        @Json(name = "workshopInfo") var workshopInfo: ExpertInfo? = null,
        @Json(name = "occurenceId") var occurenceId: String? = null,
        @Json(name = "assignmentId") var assignmentId: String? = null,
        @Json(name = "isLocked") var isLocked: Boolean? = null,
        @Json(name = "askedToResubmit") var askedToResubmit: Boolean? = null,
        @Json(name = "isSubmitted") var isSubmitted: Boolean? = null,
        @Json(name = "isReviewed") var isReviewed: Boolean? = null,
        @Json(name = "review") var review: String? = null,
        @Json(name = "subText") var subText: SubText? = null,
        @Json(name = "showNotification") var showNotification: Boolean? = false,
    ){
        /**
         * Pairs subtitle text with an icon string.
         */
        data class SubText(
            @Json(name = "text") var text: TextCommon? = null,
            @Json(name = "icon") var icon: String? = null,
        )
    }
}
