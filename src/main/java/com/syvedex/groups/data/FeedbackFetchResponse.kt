/*
 * Feedback payload parsed by Moshi and made Parcelable so it can travel in Android bundles; the
 * outer Data holds identifiers, workshop title and image, and one MemberRating carrying the
 * member's comment, chosen options, score and submitted flag.
 */
package com.syvedex.groups.data

import android.os.Parcelable
import com.syvedex.data.BaseModel
import com.syvedex.profile.data.RatingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackFetchResponse(@Json(name = "data")
                                 val data: Data? = null) : BaseModel(), Parcelable {


    /**
     * All four fields default to null, so the generated adapter leaves absent keys null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MemberRating(

        @Json(name = "comment")
        val comment: String? = null,

        @Json(name = "options")
        val options: List<RatingData.Item>? = null,

        @Json(name = "rating")
        val rating: Int? = null,

        @Json(name = "submitted")
        val submitted: Boolean? = null

    ) : Parcelable


    /**
     * These nullable properties have no defaults, yet the generated adapter still sets a missing
     * key to null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "influencerId")
        val influencerId: String?,
        @Json(name = "courseCode")
        val courseCode: String?,
        @Json(name = "memberRatings")
        val memberRatings: MemberRating?,
        @Json(name = "occurenceId")
        val occurenceId: String?,
        @Json(name = "workshopImageUrl")
        val workshopImageUrl: String?,
        @Json(name = "workshopTitle")
        val workshopTitle: String?
    ) : Parcelable

}
