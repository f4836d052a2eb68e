package com.syvedex.profile.data

import bm.k_2
import oj.c_2

/**
 * Every Boolean, Double and List property and zoomLink are non-nullable, so each needs a value
 * when constructing; the String? and Int? properties accept null. userCourseState is the only
 * property annotated with c_2 rather than k_2. The annotation strings differ from the property
 * names in places, such as "_id" for id, "__v" for v and "course_tags" for courseTags.
 * "sessionOccurences.recordedVideoUrl" is a separate string from "recordedVideoUrl".
 * certifications, looksImages and previousSessionDates are List<Any>, so their elements need a
 * type check before use. Data-class equality compares all properties, with lists compared by
 * content.
 */
data class SessionReserve(
    @k_2(name = "aboutItem") val aboutItem: String?,
    @k_2(name = "approvedForWebsite") val approvedForWebsite: Boolean,
    @k_2(name = "attendeesCount") val attendeesCount: Int?,
    @k_2(name = "averageRating") val averageRating: Double,
    @k_2(name = "bookedDate") val bookedDate: String?,
    @k_2(name = "bookedOccurenceId") val bookedOccurenceId: String?,
    @k_2(name = "category") val category: String?,
    @k_2(name = "certificateOffered") val certificateOffered: Boolean,
    @k_2(name = "certifications") val certifications: List<Any>,
    @k_2(name = "certified") val certified: Boolean,
    @k_2(name = "course_tags") val courseTags: List<String>,
    @k_2(name = "course_type") val courseType: String?,
    @k_2(name = "date") val date: String?,
    @k_2(name = "durationInMins") val durationInMins: Int?,
    @k_2(name = "endDate") val endDate: String?,
    @k_2(name = "faqs") val faqs: List<Faq>,
    @k_2(name = "feedbackFilled") val feedbackFilled: Boolean,
    @k_2(name = "feedbackFrozen") val feedbackFrozen: Boolean,
    @k_2(name = "followerCount") val followerCount: Int?,
    @k_2(name = "frequency_type") val frequencyType: String?,
    @k_2(name = "_id") val id: String?,
    @k_2(name = "images") val images: List<Image>,
    @k_2(name = "influencerDescription") val influencerDescription: String?,
    @k_2(name = "influencerId") val influencerId: String?,
    @k_2(name = "influencerName") val influencerName: String?,
    @k_2(name = "influencerProfileImg") val influencerProfileImg: String?,
    @k_2(name = "influencerProfileUsername") val influencerProfileUsername: String?,
    @k_2(name = "isLiveClass") val isLiveClass: Boolean,
    @k_2(name = "isPublished") val isPublished: Boolean,
    @k_2(name = "itemPublicCode") val itemPublicCode: String?,
    @k_2(name = "learnByDoing") val learnByDoing: Boolean,
    @k_2(name = "level_type") val levelType: String?,
    @k_2(name = "location") val location: String?,
    @k_2(name = "looksImages") val looksImages: List<Any>,
    @k_2(name = "memberPrice") val memberPrice: Int?,
    @k_2(name = "originalPrice") val originalPrice: Int?,
    @k_2(name = "previousSessionDates") val previousSessionDates: List<Any>,
    @k_2(name = "price") val price: Int?,
    @k_2(name = "privateGroupAccess") val privateGroupAccess: Boolean,
    @k_2(name = "rating") val rating: Int?,
    @k_2(name = "recordedVideoUrl") val recordedVideoUrl: String?,
    @k_2(name = "sections") val sections: List<Section>,
    @k_2(name = "sessionOccurences") val sessionOccurences: List<SessionOccurence>,
    @k_2(name = "sessionOccurences.recordedVideoUrl") val sessionOccurencesRecordedVideoUrl: String?,
    @k_2(name = "tag_type") val tagType: String?,
    @k_2(name = "title") val title: String?,
    @k_2(name = "totalCount") val totalCount: Int?,
    @k_2(name = "turnoutPercentage") val turnoutPercentage: Double,
    @k_2(name = "ucsId") val ucsId: String?,
    @c_2("user_course_state") val userCourseState: String?,
    @k_2(name = "__v") val v: Int?,
    @k_2(name = "zoomLink") val zoomLink: String
)
