/*
 * Request body naming a chat message, its channels, the reacting user and the emoji reaction.
 */
package com.syvedex.groups.data

data class UpdateChatReactionRequest(val channelUrl: String, val sendbirdChannel: String, val messageId: String, val userId: String, val data: String, val messageType: String,
                                     val emoji: String)
