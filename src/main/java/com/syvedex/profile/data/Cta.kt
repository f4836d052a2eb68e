/*
 * Moshi model of a call to action; deeplinkUrl comes from JSON key "tapAction".
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class Cta(
    @Json(name = "text")
    val text: String?,
    @Json(name = "tapAction")
    val deeplinkUrl: String?
)
