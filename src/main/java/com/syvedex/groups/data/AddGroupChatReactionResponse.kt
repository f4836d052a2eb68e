/*
 * Reaction reply model; the JSON "data" key fills Data, whose fields all default to null.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

data class AddGroupChatReactionResponse(
    @Json(name = "data") val data: Data? = null
) : BaseModel() {

    data class Data(
        var messageId: String? = null,
        var reactionData: ReactionData? = null
    )
}
