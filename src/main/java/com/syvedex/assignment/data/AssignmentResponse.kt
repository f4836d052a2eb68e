/*
 * Response envelope extending BaseModel; Moshi generates its adapter, and the assignment payload
 * arrives under "data".
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syvedex.data.BaseModel

@JsonClass(generateAdapter = true)
data class AssignmentResponse(
    @Json(name = "data")                    var data: Data? = null
) : BaseModel()
