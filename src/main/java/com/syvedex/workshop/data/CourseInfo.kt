/*
 * Holds one course entry as parsed from JSON: its category, labels and batch, plus its icon,
 * completion and certificate details.
 */
package com.syvedex.workshop.data

import com.squareup.moshi.Json

data class CourseInfo(
	@Json(name = "category")
	val category: String,
	var isSelected: Boolean,
	@Json(name = "workshopLabel")
	val workshopLabel: String,
	@Json(name = "courseType")
	val courseType: String,
	@Json(name = "batchCode")
	val batchCode: String?,
	@Json(name = "workshopIconUrl")
	val workshopIconUrl: String?,
	@Json(name = "completionDate")
	val completionDate: String?,
	@Json(name = "completionMessage")
	val completionMessage: String?,
	@Json(name = "certificateUrl")
	val certificateUrl: String?,
	@Json(name = "isDefault")
	val isDefault: Boolean?
)
