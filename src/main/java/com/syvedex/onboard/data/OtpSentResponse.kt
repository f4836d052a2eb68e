package com.syvedex.onboard.data

import bm.Json
import bm.JsonClass
import com.syvedex.data.BaseModel

/**
 * Maps only the JSON "data" field to a nullable string. It is not Parcelable.
 */
@JsonClass(generateAdapter = true)
data class OtpSentResponse(
    @Json(name = "data")
    val data: String? = null
) : BaseModel()
