/*
 * Request body for changing the BMart Ob state; state defaults to PRE_OB and bmartContactSaved to
 * null.
 */
package com.syvedex.bmart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BMartObStateUpdateRequest(
    @Json(name = "state") var state: BMartObState? = BMartObState.PRE_OB,
    @Json(name = "bmartContactSaved") var bmartContactSaved: Boolean? = null,
)
