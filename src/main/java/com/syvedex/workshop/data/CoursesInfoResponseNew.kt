package com.syvedex.workshop.data

import bm.k_2

data class CoursesInfoResponseNew(
	@k_2(name = "data")
	val data: Data,
	@k_2(name = "error")
	val error: Any,
	@k_2(name = "isSuccess")
	val isSuccess: Boolean
){
	/**
	 * Courses sit one level deeper here, at "data", then "items".
	 */
	data class Data(
		@k_2(name = "items")
		val items: List<CourseInfo>,
	)
}
