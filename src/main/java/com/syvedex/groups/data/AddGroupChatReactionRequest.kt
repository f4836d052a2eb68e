/*
 * Request for one reaction; every field except eventType may be null.
 */
package com.syvedex.groups.data

data class AddGroupChatReactionRequest(
    val messageId: String?,
    val userId: String?,
    val emoji: String?,
    val eventType: String
)
