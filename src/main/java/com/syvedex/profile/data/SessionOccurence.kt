/*
 * Represents one scheduled session occurrence, with batch, dates, ids, a recording URL, a chat
 * channel and a meeting link, mapped by Moshi. Every field is a nullable String except
 * showcaseEnabled, which is a plain Boolean.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class SessionOccurence(
    @Json(name = "batchCode")
    val batchCode: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "_id")
    val id: String?,
    @Json(name = "influencerId")
    val influencerId: String?,
    @Json(name = "recordedVideoUrl")
    val recordedVideoUrl: String?,
    @Json(name = "sendbirdChannel")
    val sendbirdChannel: String?,
    @Json(name = "showcaseEnabled")
    val showcaseEnabled: Boolean,
    @Json(name = "zoomLink")
    val zoomLink: String?
)
