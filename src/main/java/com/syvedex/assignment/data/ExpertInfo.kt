/*
 * Dates, title and image URL of a workshop or user, kept as raw strings; any absent key stays
 * null.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class ExpertInfo(
    @Json(name = "image")     var image: String? = null,
    @Json(name = "dueDate")   var dueDate: String? = null,
    @Json(name = "submittedDate")   var submittedDate: String? = null,
    @Json(name = "sessionDate")   var sessionDate: String? = null,
    @Json(name = "pendingDate")   var pendingDate: String? = null,
    @Json(name = "title")     var title: String? = null
)
