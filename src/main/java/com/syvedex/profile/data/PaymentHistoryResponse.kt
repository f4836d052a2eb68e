/*
 * Moshi-mapped response, extending BaseModel, with an optional data payload.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel

data class PaymentHistoryResponse(
    @Json(name = "data")
    val data: Data? = null
) : BaseModel()
