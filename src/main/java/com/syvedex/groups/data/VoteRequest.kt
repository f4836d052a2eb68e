/*
 * Moshi-mapped vote request listing the chosen poll options, each with an optional id, name and
 * profile image.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteRequest(@Json(name = "optionsSelected") val optionsSelected: List<SelectedOption>?) {
    @JsonClass(generateAdapter = true)
    data class SelectedOption(@Json(name = "id") val id: String?, @Json(name = "name") val name: String?, @Json(name = "profileImg") val profileImg: String?)
}
