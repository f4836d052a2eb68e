/*
 * Carries a nullable Boolean from the "data" JSON key and uses a Moshi-generated adapter.
 */
package com.syvedex.onboard.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserExistResponse(
    @Json(name = "data")
    val data: Boolean? = null
): BaseModel()
