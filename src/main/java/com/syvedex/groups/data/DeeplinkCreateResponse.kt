/*
 * Response whose nested Data holds the deeplink read from the JSON key deeplink; rawLink and
 * chatItem are vars, so they can be set after parsing.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class DeeplinkCreateResponse(@Json(name = "data") val data: Data? = null) : BaseModel() {
    data class Data(
        @Json(name = "deeplink") val deeplink: String? = null,
        var rawLink: String? = null,
        var chatItem: GroupChatResponse.ChatItem? = null
    )
}
