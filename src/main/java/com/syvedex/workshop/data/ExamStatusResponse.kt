package com.syvedex.workshop.data

import bm.k_2
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.TextCommon

data class ExamStatusResponse(
	@k_2(name = "data")
	val data: Data
) : BaseModel() {

	/**
	 * Every display field is nullable, so any may be absent.
	 */
	data class Data(
		@k_2(name = "icon")
		val icon: String?,
		@k_2(name = "title")
		val title: TextCommon?,
		@k_2(name = "subTitle")
		val subTitle: TextCommon?
	)
}
