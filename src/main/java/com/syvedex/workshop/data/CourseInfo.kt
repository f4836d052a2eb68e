package com.syvedex.workshop.data

import bm.k_2

data class CourseInfo(
	@k_2(name = "category")
	val category: String,
	var isSelected: Boolean,
	@k_2(name = "workshopLabel")
	val workshopLabel: String,
	@k_2(name = "courseType")
	val courseType: String,
	@k_2(name = "batchCode")
	val batchCode: String?,
	@k_2(name = "workshopIconUrl")
	val workshopIconUrl: String?,
	@k_2(name = "completionDate")
	val completionDate: String?,
	@k_2(name = "completionMessage")
	val completionMessage: String?,
	@k_2(name = "certificateUrl")
	val certificateUrl: String?,
	@k_2(name = "isDefault")
	val isDefault: Boolean?
)
