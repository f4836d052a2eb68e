/*
 * Describes one course read by Moshi: its name, validity, desc and cta, any of which may be null.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class CourseDetails(
    @Json(name = "courseName") val courseName: String?,
    @Json(name = "validity") val validity: Validity?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "cta") val cta: Cta?
)
