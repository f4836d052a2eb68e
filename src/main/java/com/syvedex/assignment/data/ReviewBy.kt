/*
 * Identifies a reviewer by name, type and image string, each defaulting to null.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class ReviewBy(
    @Json(name = "name") var name: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "image") var image: String? = null,
)
