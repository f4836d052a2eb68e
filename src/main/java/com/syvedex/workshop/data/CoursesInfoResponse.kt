/*
 * Course list response with an untyped error value and a success flag.
 */
package com.syvedex.workshop.data

import com.squareup.moshi.Json

data class CoursesInfoResponse(
	@Json(name = "data")
	val data: List<CourseInfo>,
	@Json(name = "error")
	val error: Any,
	@Json(name = "isSuccess")
	val isSuccess: Boolean
)
