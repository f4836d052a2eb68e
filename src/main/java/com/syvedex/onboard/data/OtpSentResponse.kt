/*
 * Holds the JSON "data" field of an OTP-sent reply as a nullable string through Moshi.
 */
package com.syvedex.onboard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syvedex.data.BaseModel

@JsonClass(generateAdapter = true)
data class OtpSentResponse(
    @Json(name = "data")
    val data: String? = null
) : BaseModel()
