/*
 * Holds the onboarding offering as a tree of nullable data classes. An Offering carries copy text
 * and flags, plus a list of FreeWorkshop items, an optional ClaimLater prompt and an optional
 * MessageInfo. Each class is @Parcelize, so the whole tree can be written into a Parcel and passed
 * between screens. Each class also has a no-argument constructor that builds an empty instance.
 */
package com.syvedex.onboard.data

import android.os.Parcelable
import com.syvedex.uikit.data.TextCommon
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Onboarding offering, parcelable so it can be passed between screens.
 */
@Parcelize
data class Offering(
    @Json(name = "claimTitle") val claimTitle: String?,
    @Json(name = "claimText") val claimText: String?,
    @Json(name = "skipText") val skipText: String?,
    @Json(name = "skipDetailCollection") val skipDetailCollection: Boolean?,
    @Json(name = "items") val items: List<FreeWorkshop>?,
    @Json(name = "claimLater") val claimLater: ClaimLater?,
    @Json(name = "allowReselection") val allowReselection: Boolean?,
    @Json(name = "isInfluencerWorkshop") val isInfluencerWorkshop: Boolean?,
    @Json(name = "freeTrialExhausted") val freeTrialExhausted: Boolean?,
    @Json(name = "isWorkshopExpired") val isWorkshopExpired: Boolean?,
    @Json(name = "messageInfo") val messageInfo: MessageInfo?,
) : Parcelable {
    /**
     * Empty companion object; its only use is to give Offering.Companion as a receiver for
     * extension functions.
     */
    companion object {}

    /**
     * Every field starts null except skipDetailCollection, which starts false, so a default
     * Offering reads as not skipping detail collection rather than unknown.
     */
    constructor() : this(null, null, null, false, null, null, null, null, null, null, null)

    @Parcelize
    data class FreeWorkshop(
        @SerializedName("imageUrl") var imageUrl: String?,
        @SerializedName("category") var category: String?,
        @SerializedName("certificateOffered") var certificateOffered: Boolean?,
        @SerializedName("course_type") var courseType: String?,
        @SerializedName("date") var date: TextCommon?,
        @SerializedName("_id") var id: String?,
        @SerializedName("occurenceId") var occurenceId: String?,
        @SerializedName("influencerId") var influencerId: String?,
        @SerializedName("itemPublicCode") var itemPublicCode: String?,
        @SerializedName("learnByDoing") var learnByDoing: Boolean?,
        @SerializedName("level_type") var levelType: String?,
        @SerializedName("priceText") var priceText: TextCommon?,
        @SerializedName("tag_type") var tagType: String?,
        @SerializedName("title") var title: String?,
        @SerializedName("ctaText") var ctaText: String?,
        @SerializedName("ctaDrawable") var ctaDrawable: String?,
        @SerializedName("duration") var duration: String?,
        @SerializedName("mediumIconUrl") var mediumIconUrl: String?,
    ) : Parcelable {
        // All eighteen fields start null, giving an empty workshop item.
        constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }

    /**
     * Title and subtitle are TextCommon, while the image and both CTA texts are plain strings.
     */
    @Parcelize
    data class ClaimLater(
        @SerializedName("image")
        var image: String?,
        @SerializedName("title")
        var title: TextCommon?,
        @SerializedName("subtitle")
        var subtitle: TextCommon?,
        @SerializedName("primaryCtaText")
        var primaryCtaText: String?,
        @SerializedName("secondaryCtaText")
        var secondaryCtaText: String?
    ) : Parcelable {
        constructor() : this(null, null, null, null, null)
    }

    @Parcelize
    data class MessageInfo(
        @Json(name = "title") val title: String?,
        @Json(name = "message") val message: String?,
        @Json(name = "icon") val icon: String?
    ) : Parcelable {
        constructor() : this(null, null, null)
    }
}
