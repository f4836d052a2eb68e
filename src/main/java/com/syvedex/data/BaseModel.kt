/*
 * Base response envelope filled by Moshi; missing keys keep their defaults, so isSuccess reads
 * false when absent.
 */
package com.syvedex.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model2.ApiError

@JsonClass(generateAdapter = true)
open class BaseModel(
    @Json(name = "isSuccess")
    open var isSuccess: Boolean = false,
    @Json(name = "error")
    var error: ApiError? = null,
    @Json(name = "message")
    private var message: String? = null,
)
