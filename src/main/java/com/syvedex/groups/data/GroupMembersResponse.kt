/*
 * Response wrapper extending BaseModel whose data payload is null when absent.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel

data class GroupMembersResponse(
    @Json(name =  "data")
    val `data`: Data? = null
): BaseModel()
