/*
 * Response wrapper whose "data" JSON field holds one optional showcase item, on top of what
 * BaseModel carries.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class ShowcaseSingleResponse(@Json(name = "data") val data: ShowcaseResponse.ShowCaseItem? = null
) : BaseModel()
