/*
 * Holds one instruction entry read from JSON by Moshi; every field has a default, so an absent key
 * leaves null or false.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class Instruction(
    @Json(name = "icon") var icon: String? = null,
    @Json(name = "isDownload") var isDownload: Boolean = false,
    @Json(name = "isClickable") var isClickable: Boolean = false,
    @Json(name = "title") var title: String? = null,
    @Json(name = "url") var url: String? = null
)
