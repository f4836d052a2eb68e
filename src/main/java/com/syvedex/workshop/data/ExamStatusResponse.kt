/*
 * Response whose data key carries an exam status display: an icon plus a title and a subtitle as
 * TextCommon values, each nullable.
 */
package com.syvedex.workshop.data

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.TextCommon

data class ExamStatusResponse(
	@Json(name = "data")
	val data: Data
) : BaseModel() {

	data class Data(
		@Json(name = "icon")
		val icon: String?,
		@Json(name = "title")
		val title: TextCommon?,
		@Json(name = "subTitle")
		val subTitle: TextCommon?
	)
}
