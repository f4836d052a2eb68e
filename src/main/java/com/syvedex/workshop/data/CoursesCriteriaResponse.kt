package com.syvedex.workshop.data

import bm.k_2
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.CoursesCriteria

/**
 * Wraps CoursesCriteria under "data"; unlike CoursesInfoResponse, this extends BaseModel.
 */
data class CoursesCriteriaResponse(
	@k_2(name = "data")
	val data: CoursesCriteria
): BaseModel()
