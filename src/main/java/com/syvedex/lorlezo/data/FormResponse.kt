package com.syvedex.lorlezo.data

import bm.k_2
import bm.p

import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse

@p(generateAdapter = true)
data class FormResponse(
    var data: Data
) : BaseModel() {

    /**
     * Every field may be null when absent. exitPopup is the only var, so it can be replaced after
     * parsing.
     */
    data class Data(
        @k_2(name = "firstNode") val firstNode: String?,
        @k_2(name = "currentNode") val currentNode: String?,
        @k_2(name = "backgroundImage") val backgroundImage: String?,
        @k_2(name = "path") val path: List<String>?,
        @k_2(name = "screens") val screens: List<HomeBaseResponse>?,
        @k_2(name = "exitPopup") var exitPopup: HomeBaseResponse.TapAction.ExitPopup?
    )
}
