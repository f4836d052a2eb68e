/*
 * Moshi model of an auth reply holding a status, an error message, a next token, a redirection
 * URL, and screen and config values.
 */
package com.syvedex.home.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheroesAuthResponse(
    @Json(name = "error_message")
    val errorMessage: String?,
    @Json(name = "next_token")
    val nextToken: String?,
    @Json(name = "redirectionUrl")
    val redirectionUrl: String?,

    @Json(name = "screen_name")
    val screenName: String?,
    @Json(name = "server_feed_config_version")
    val serverFeedConfigVersion: String?,
    @Json(name = "set_order_key")
    val setOrderKey: String?,
    @Json(name = "status")
    val status: String?
)
