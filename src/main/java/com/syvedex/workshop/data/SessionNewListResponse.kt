/*
 * Moshi response model for a paged session list. The data wrapper holds counts of completed,
 * missed and upcoming sessions, page and limit values, a batch info card and the SessionNewItem
 * rows. Every field is nullable, so a payload missing any key still parses, and callers must
 * null-check before use.
 */
package com.syvedex.workshop.data

import app.model.Assignment
import com.syvedex.data.BaseModel
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.uikit.data.ProgressCertificateCard
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionNewListResponse(
    @Json(name = "data") val data: Data?
) : BaseModel() {
    /**
     * page and limit are kept as sent; nothing here computes paging or checks that items fits
     * within limit.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "totalCountCompleted") val totalCountCompleted: Int?,
        @Json(name = "items") val items: List<SessionNewItem>?,
        @Json(name = "totalCountMissed") val totalCountMissed: Int?,
        @Json(name = "totalCountUpcoming") val totalCountUpcoming: Int?,
        @Json(name = "page") val page: Int?,
        @Json(name = "limit") val limit: Int?,
        @Json(name = "batchInfoItem") val batchInfoItem: ProgressCertificateCard?,
    )

    @JsonClass(generateAdapter = true)
    data class SessionNewItem(
        @Json(name = "clubType") val clubType: String? = null,
        @Json(name = "assignment") val assignment: Assignment? = null,
        @Json(name = "category") val category: String? = null,
        @Json(name = "courseType") val courseType: String? = null,
        var loading: Boolean = false,
        @Json(name = "date") val date: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "itemPublicCode") val itemPublicCode: String? = null,
        @Json(name = "bookedOccurenceId") val bookedOccurenceId: String? = null,
        @Json(name = "influencerName") val influencerName: String? = null,
        @Json(name = "feedbackFilled") val feedbackFilled: Boolean? = null,
        @Json(name = "feedbackFrozen") val feedbackFrozen: Boolean? = null,
        @Json(name = "image") val image: String? = null,
        @Json(name = "isCancellable") val isCancellable: Boolean? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "rating") val rating: Int? = null,
        @Json(name = "rightIcon") val rightIcon: String? = null,
        @Json(name = "sessionCertificate") val sessionCertificate: String? = null,
        @Json(name = "showRecording") val showRecording: Boolean? = null,
        @Json(name = "recordedVideoUrl") val recordedVideoUrl: String? = null,
        @Json(name = "showcaseCount") var showcaseCount: Int? = 0,
        @Json(name = "memberShowcase") var memberShowcase: ShowcaseResponse.ShowCaseItem? = null,
        var timeHeader: String = ""
    )
}
