/*
 * Request to pin or unpin one message; position is mutable after construction.
 */
package com.syvedex.groups.data

data class PinMessageRequest(val messageId: String, val pin: Boolean, var position: Int)
