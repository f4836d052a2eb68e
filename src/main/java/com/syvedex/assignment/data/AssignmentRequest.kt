/*
 * Request body listing the images submitted for an assignment.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class AssignmentRequest(
    @Json(name = "submittedAssignment")           val submittedAssignment: List<Images>? = null
)
