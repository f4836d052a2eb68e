/*
 * Response carrying pinned chat items under "data"; the list may be null.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class PinnedMessagesResponse(
    @Json(name = "data") val data: List<GroupChatResponse.ChatItem>? = null
) : BaseModel()
