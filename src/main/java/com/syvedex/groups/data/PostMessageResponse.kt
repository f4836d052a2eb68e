/*
 * Response carrying the posted chat item under "data"; it may be null.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class PostMessageResponse(
    @Json(name = "data") val data: GroupChatResponse.ChatItem? = null
) : BaseModel()
