/*
 * Moshi-parsed form response built on BaseModel. Data holds firstNode, currentNode, a background
 * image, a path of strings, the screens as HomeBaseResponse items and an exit popup. All of these
 * are nullable, but data itself is non-null, so the generated adapter rejects JSON that has no
 * data.
 */
package com.syvedex.lorlezo.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse

@JsonClass(generateAdapter = true)
data class FormResponse(
    var data: Data
) : BaseModel() {

    data class Data(
        @Json(name = "firstNode") val firstNode: String?,
        @Json(name = "currentNode") val currentNode: String?,
        @Json(name = "backgroundImage") val backgroundImage: String?,
        @Json(name = "path") val path: List<String>?,
        @Json(name = "screens") val screens: List<HomeBaseResponse>?,
        @Json(name = "exitPopup") var exitPopup: HomeBaseResponse.TapAction.ExitPopup?
    )
}
