package com.syvedex.profile.data

import bm.k_2
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.MemberCard

data class MembershipResponse(
    @k_2(name = "data")
    val data: Data
) : BaseModel() {
    /**
     * purchases is non-null while header is nullable, so only header needs a null check.
     */
    data class Data(
        @k_2(name = "purchases")
        val purchases: List<PurchaseDetails>,
        @k_2(name = "header")
        val header: Header?
    ) {
        data class Header(
            @k_2(name = "title")
            val title: String?,
            @k_2(name = "subtitle")
            val subtitle: String?,
            @k_2(name = "cta")
            val cta: MemberCard.Cta?
        )
    }
}
