/*
 * Moshi model for a metadata response whose nested Data carries group filters, paid-user status,
 * the ongoing delivery count, BMart state and tab flags, and referrals.
 */
package com.syvedex.groups.data

import com.syvedex.bmart.BMartObState
import com.syvedex.data.BaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaResponse(
    @Json(name = "data") val data: Data?) : BaseModel() {
    /**
     * isPaidUser, ongoingDeliveryCount and bmartIndication are non-null with no default, so the
     * generated adapter fails if the JSON omits them.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "groupFilters") val groupFilters : GroupFilters?,
        @Json(name = "isPaidUser") val isPaidUser: Boolean,
        @Json(name = "ongoingDeliveryCount") val ongoingDeliveryCount: Int,
        @Json(name = "bmartIndication") val bmartIndication: Boolean,
        @Json(name = "bmartOBState") val bmartOBState: BMartObState?,
        @Json(name = "showBMartTab") val showBMartTab: Boolean?,
        @Json(name = "showMembershipTab") val showMembershipTab: Boolean?,
        @Json(name = "referrals") val referrals: Referral?,
    )
}
