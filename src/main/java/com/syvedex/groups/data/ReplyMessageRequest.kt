/*
 * Wraps one chat item as the reply payload of a request.
 */
package com.syvedex.groups.data

data class ReplyMessageRequest(val reply: GroupChatResponse.ChatItem)
