/*
 * Models a paged showcase listing as Moshi decodes it from JSON. A wrapper holds an optional Data
 * block with counts, paging fields and a mutable list of ShowCaseItem rows, and each row may carry
 * TopComment entries. Every field is nullable or has a default, so a missing key gives null or
 * that default instead of a decode failure. Items and comments are Parcelable. Besides the server
 * fields, they hold UI-only flags that lists set after decoding.
 */
package com.syvedex.groups.data

import android.os.Parcelable
import com.syvedex.data.BaseModel
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.uikit.data.TextCommon
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import com.syvedex.uikit.data.VideoOrientation as Orientation

/**
 * Top-level envelope. data is null when the payload has no data key, so every caller has to handle
 * a missing block before reading counts or results.
 */
data class ShowcaseResponse(
    @Json(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * limit and page are private, so the decoder fills them but no caller can read them. results
     * is a MutableList, so callers can add or remove rows in the decoded list in place without
     * copying it.
     */
    data class Data(
        @Json(name = "totalReviewedCount") val totalReviewedCount: Int? = null,
        @Json(name = "tapToUploadAllow") val tapToUploadAllow: Boolean? = null,
        @Json(name = "limit") private val limit: Int? = null,
        @Json(name = "totalUnreviewedCount") val totalUnreviewedCount: Int? = null,
        @Json(name = "featureText") val featureText: TextCommon? = null,
        @Json(name = "hideReview") val hideReview: Boolean? = null,
        @Json(name = "page") private val page: String? = null,
        @Json(name = "totalCount") val totalCount: Int? = null,
        @Json(name = "totalPages") val totalPages: Int? = null,
        @Json(name = "results") val results: MutableList<ShowCaseItem>? = null
    )

    @Parcelize
    data class ShowCaseItem(
        @Json(name = "createdAt")
        val createdAt: String? = null,
        @Json(name = "comments")
        private val comments: List<TopComment>? = null,
        @Json(name = "courseCode")
        private val courseCode: String? = null,
        @Json(name = "__v")
        private val V: Int? = null,
        @Json(name = "reviewed")
        val reviewed: Boolean? = null,
        @Json(name = "featured")
        val featured: Boolean? = null,
        @Json(name = "courseIcon")
        val courseIcon: String? = null,
        @Json(name = "memberName")
        val memberName: String? = null,
        @Json(name = "memberImg")
        val memberImg: String? = null,
        @Json(name = "_id")
        val _id: String? = null,
        @Json(name = "type")
        val type: String? = "MEMBERLOOK",
        @Json(name = "subType")
        private val subType: String? = null,
        @Json(name = "sessionOccurenceId")
        val sessionOccurenceId: String? = null,
        @Json(name = "url")
        val url: List<String>? = null,
        @Json(name = "memberId")
        val memberId: String? = null,
        @Json(name = "commentCount")
        var commentCount: Int? = null,
        @Json(name = "topComments")
        var topComments: List<TopComment>? = null,
        @Json(name = "uploads")
        private var uploads: Int? = null,
        @Json(name = "sessionTitle")
        var sessionTitle: String? = null,
        @Json(name = "reactions")
        var reactions: MutableList<ShowcaseReactionsResponse.ReactionMember>? = mutableListOf(),
        @Json(name = "totalReactionsCount")
        var totalReactionsCount: Int? = 0,
        @Json(name = "isLiked")
        var isLiked: Boolean? = false,
        @Json(name = "shareMessage")
        var shareMessage: String? = null,
        @Json(name = "featuredBy")
        var featuredBy: Member? = null,
        @Json(name = "featuredDate")
        var featuredDate: String? = null,
        @Json(name = "isAddedToPortfolio")
        var isAddedToPortfolio: Boolean? = false,
        @Json(name = "orientation")
        var orientation: Orientation? = Orientation.PORTRAIT,
        var loading: Boolean = false,
        var footer: Boolean = false,
        var feedHeader: Boolean = false,
        var shouldAnimateLike: Boolean = false,
        var position: Int? = -1,
        var header: Header? = null
    ) : Parcelable {

        // Title, image and subtitle for a header row. All three have no default and must be passed
        // to the constructor, but each may be null.
        @Parcelize
        data class Header(
            @Json(name = "title")
            val title: String?,
            @Json(name = "imgUrl")
            val imgUrl: String?,
            @Json(name = "subTitle")
            val subTitle: String?
        ) : Parcelable
    }

    @Parcelize
    data class TopComment(
        @Json(name = "createdAt")
        val createdAt: String? = null,
        @Json(name = "isInfluencer")
        val isInfluencer: Boolean? = null,
        val header: Boolean = false,
        @Json(name = "type")
        val type: String? = null,
        @Json(name = "memberLookId")
        private val memberLookId: String? = null,
        @Json(name = "memberName")
        val memberName: String? = null,
        @Json(name = "memberImg")
        private val memberImg: String? = null,
        @Json(name = "comment")
        val comment: String? = null,
        @Json(name = "_id")
        private val id: String? = null,
        @Json(name = "memberId")
        val memberId: String? = null,
        var position: Int? = null,
        var loading: Boolean = false
    ) : Parcelable
}
