/*
 * Moshi-mapped reply whose data holds one optional ShowcaseResponse top comment.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel

data class CommentShowCaseResponse(
    @Json(name = "data")
    val data: ShowcaseResponse.TopComment?=null
):BaseModel()
