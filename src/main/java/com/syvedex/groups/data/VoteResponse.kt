/*
 * Moshi-mapped vote result: optional data holding a mutable message id and required poll data from
 * GroupChatResponse.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteResponse(@Json(name = "data") val data: Data?) : BaseModel() {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "messageId") var messageId: String?,
                    @Json(name = "pollData") val pollData: GroupChatResponse.PollData)
}
