/*
 * Wraps a nullable status and a non-null list of CourseDetails, both read by Moshi.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class Courses(
    @Json(name = "status")
   val status: String?,

    @Json(name = "courses")
   val courses: List<CourseDetails>
)
