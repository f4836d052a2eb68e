/*
 * A single-field reply wrapper with the same shape as ReplyMessageRequest, holding one chat item.
 */
package com.syvedex.groups.data

data class ReplyMessageRequestSendbird(val reply: GroupChatResponse.ChatItem)
