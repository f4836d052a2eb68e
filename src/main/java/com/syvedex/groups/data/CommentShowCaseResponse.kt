package com.syvedex.groups.data

import bm.k_2
import com.syvedex.data.BaseModel

/**
 * The payload reuses ShowcaseResponse.TopComment; a missing data key leaves it null.
 */
data class CommentShowCaseResponse(
    @k_2(name = "data")
    val data: ShowcaseResponse.TopComment?=null
):BaseModel()
