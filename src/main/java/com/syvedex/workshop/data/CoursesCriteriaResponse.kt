/*
 * Response model that carries a CoursesCriteria value under its data key.
 */
package com.syvedex.workshop.data

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.CoursesCriteria

data class CoursesCriteriaResponse(
	@Json(name = "data")
	val data: CoursesCriteria
): BaseModel()
