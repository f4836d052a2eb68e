/*
 * Pairs a display name with a numeric id; both default to null.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class Reason(
    @Json(name = "name") var name: String? = null,
    @Json(name = "id") var id: Int? = null

)
