/*
 * Moshi model of a session occurrence response that extends BaseModel, with a nullable data object
 * carrying dates, an influencer id, a channel name and a showcase flag.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json

import com.syvedex.data.BaseModel

data class SessionOccurenceResponse(
    @Json(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * Every field defaults to null, so a missing JSON key leaves it null, and both dates stay raw
     * strings.
     */
    data class Data(
        @Json(name = "date") val date: String? = null,
        @Json(name = "influencerId") val influencerId: String? = null,
        @Json(name = "sendbirdChannel") val sendbirdChannel: String? = null,
        @Json(name = "showcaseEnabled") val showcaseEnabled: Boolean? = null,
        @Json(name = "endDate") val endDate: String? = null,
    )
}
