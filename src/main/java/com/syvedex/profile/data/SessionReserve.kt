package com.syvedex.profile.data

import com.squareup.moshi.Json
import com.google.gson.annotations.SerializedName

/**
 * Every Boolean, Double and List property and zoomLink are non-nullable, so each needs a value
 * when constructing; the String? and Int? properties accept null. userCourseState is the only
 * property annotated with @SerializedName as well as @Json. The annotation strings differ from the property
 * names in places, such as "_id" for id, "__v" for v and "course_tags" for courseTags.
 * "sessionOccurences.recordedVideoUrl" is a separate string from "recordedVideoUrl".
 * certifications, looksImages and previousSessionDates are List<Any>, so their elements need a
 * type check before use. Data-class equality compares all properties, with lists compared by
 * content.
 */
data class SessionReserve(
    @Json(name = "aboutItem") val aboutItem: String?,
    @Json(name = "approvedForWebsite") val approvedForWebsite: Boolean,
    @Json(name = "attendeesCount") val attendeesCount: Int?,
    @Json(name = "averageRating") val averageRating: Double,
    @Json(name = "bookedDate") val bookedDate: String?,
    @Json(name = "bookedOccurenceId") val bookedOccurenceId: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "certificateOffered") val certificateOffered: Boolean,
    @Json(name = "certifications") val certifications: List<Any>,
    @Json(name = "certified") val certified: Boolean,
    @Json(name = "course_tags") val courseTags: List<String>,
    @Json(name = "course_type") val courseType: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "durationInMins") val durationInMins: Int?,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "faqs") val faqs: List<Faq>,
    @Json(name = "feedbackFilled") val feedbackFilled: Boolean,
    @Json(name = "feedbackFrozen") val feedbackFrozen: Boolean,
    @Json(name = "followerCount") val followerCount: Int?,
    @Json(name = "frequency_type") val frequencyType: String?,
    @Json(name = "_id") val id: String?,
    @Json(name = "images") val images: List<Image>,
    @Json(name = "influencerDescription") val influencerDescription: String?,
    @Json(name = "influencerId") val influencerId: String?,
    @Json(name = "influencerName") val influencerName: String?,
    @Json(name = "influencerProfileImg") val influencerProfileImg: String?,
    @Json(name = "influencerProfileUsername") val influencerProfileUsername: String?,
    @Json(name = "isLiveClass") val isLiveClass: Boolean,
    @Json(name = "isPublished") val isPublished: Boolean,
    @Json(name = "itemPublicCode") val itemPublicCode: String?,
    @Json(name = "learnByDoing") val learnByDoing: Boolean,
    @Json(name = "level_type") val levelType: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "looksImages") val looksImages: List<Any>,
    @Json(name = "memberPrice") val memberPrice: Int?,
    @Json(name = "originalPrice") val originalPrice: Int?,
    @Json(name = "previousSessionDates") val previousSessionDates: List<Any>,
    @Json(name = "price") val price: Int?,
    @Json(name = "privateGroupAccess") val privateGroupAccess: Boolean,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "recordedVideoUrl") val recordedVideoUrl: String?,
    @Json(name = "sections") val sections: List<Section>,
    @Json(name = "sessionOccurences") val sessionOccurences: List<SessionOccurence>,
    @Json(name = "sessionOccurences.recordedVideoUrl") val sessionOccurencesRecordedVideoUrl: String?,
    @Json(name = "tag_type") val tagType: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "totalCount") val totalCount: Int?,
    @Json(name = "turnoutPercentage") val turnoutPercentage: Double,
    @Json(name = "ucsId") val ucsId: String?,
    @SerializedName("user_course_state") @Json(name = "user_course_state") val userCourseState: String?,
    @Json(name = "__v") val v: Int?,
    @Json(name = "zoomLink") val zoomLink: String
)
