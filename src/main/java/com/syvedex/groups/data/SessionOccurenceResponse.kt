package com.syvedex.groups.data

import bm.k_2

import com.syvedex.data.BaseModel

data class SessionOccurenceResponse(
    @k_2(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * date and endDate stay plain strings; showcaseEnabled is nullable, so unset differs from
     * false.
     */
    data class Data(
        @k_2(name = "date") val date: String? = null,
        @k_2(name = "influencerId") val influencerId: String? = null,
        @k_2(name = "sendbirdChannel") val sendbirdChannel: String? = null,
        @k_2(name = "showcaseEnabled") val showcaseEnabled: Boolean? = null,
        @k_2(name = "endDate") val endDate: String? = null,
    )
}
