/*
 * Wraps a single GroupItem read from the JSON key data, null when absent.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class GroupDataResponse(

	@Json(name="data")
	val data: GroupResponse.GroupItem? = null
):BaseModel()
