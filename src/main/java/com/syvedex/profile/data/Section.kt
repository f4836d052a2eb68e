/*
 * Holds a title and description pair that Moshi reads from same-named JSON keys.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class Section(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "title")
    val title: String? = null
)
