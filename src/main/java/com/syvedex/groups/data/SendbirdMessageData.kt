/*
 * Mutable holder for an optional reply item and optional reaction data, both null by default.
 */
package com.syvedex.groups.data

data class SendbirdMessageData(

    var reply: GroupChatResponse.ChatItem? = null,

    var reactionData : ReactionData? = null

)
