/*
 * Groups a list of Images with a description string; both default to null.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class SampleImages(
    @Json(name = "images") var images: List<Images>? = null,
    @Json(name = "desc") var desc: String? = null,
)
