/*
 * Models a Moshi-parsed response that extends BaseModel. Its data holds a non-null purchases list
 * and an optional header carrying a title, subtitle and a MemberCard call-to-action.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.MemberCard

data class MembershipResponse(
    @Json(name = "data")
    val data: Data
) : BaseModel() {
    data class Data(
        @Json(name = "purchases")
        val purchases: List<PurchaseDetails>,
        @Json(name = "header")
        val header: Header?
    ) {
        data class Header(
            @Json(name = "title")
            val title: String?,
            @Json(name = "subtitle")
            val subtitle: String?,
            @Json(name = "cta")
            val cta: MemberCard.Cta?
        )
    }
}
