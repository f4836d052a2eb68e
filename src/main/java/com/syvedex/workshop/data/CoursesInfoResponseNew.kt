/*
 * Course response whose CourseInfo list is nested under data.items, plus an error and a success
 * flag.
 */
package com.syvedex.workshop.data

import com.squareup.moshi.Json

data class CoursesInfoResponseNew(
	@Json(name = "data")
	val data: Data,
	@Json(name = "error")
	val error: Any,
	@Json(name = "isSuccess")
	val isSuccess: Boolean
){
	data class Data(
		@Json(name = "items")
		val items: List<CourseInfo>,
	)
}
