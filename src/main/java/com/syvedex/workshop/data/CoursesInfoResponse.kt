package com.syvedex.workshop.data

import bm.k_2

/**
 * Courses sit directly under "data"; CoursesInfoResponseNew nests them under "items".
 */
data class CoursesInfoResponse(
	@k_2(name = "data")
	val data: List<CourseInfo>,
	@k_2(name = "error")
	val error: Any,
	@k_2(name = "isSuccess")
	val isSuccess: Boolean
)
