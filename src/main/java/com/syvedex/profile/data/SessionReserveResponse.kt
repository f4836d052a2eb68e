/*
 * Moshi-mapped result of reserving a session: payload, error value and success flag.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class SessionReserveResponse(
    @Json(name = "data")
    private val data: DataSession,
    @Json(name = "error")
    private val error: Any,
    @Json(name = "isSuccess")
    private val isSuccess: Boolean
)
