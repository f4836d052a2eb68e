/*
 * Moshi request body that carries a single token, which may be null.
 */
package com.syvedex.home.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheroesAuthRequest(
    @Json(name = "token")
    val token: String?
)
