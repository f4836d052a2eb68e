/*
 * Subclass of a3_2 that delivers a file message's result and upload progress to an external
 * handler chosen by its runtime type; handlers of any other type are ignored.
 */
package com.sendbird.android

import android.util.Log

internal class b3_2 internal constructor(
    channelType: BaseChannel.ChannelType,
    private val externalHandler: Any?
) : a3_2<BaseMessage>(channelType) {

    override fun c(message: BaseMessage?, e: SendBirdException?) {
        // The message must be a FileMessage or null, since this cast throws for any other type.
        val msg = message as FileMessage?
        yk.a_2.a("e: " + Log.getStackTraceString(e) + ", message requestId: " + (msg?.requestId
            ?: null) + ", messageId: " + (msg?.messageId
            ?: null) + ", externalHandler: " + externalHandler)
        if (externalHandler is s_2.j_2) {
            externalHandler.a(msg, e)
        } else if (externalHandler is s_2.l_2) {
            externalHandler.a(msg, e)
        }
    }

    fun g(): Boolean {
        // True exactly when h would reach a handler.
        return externalHandler is s_2.y_2 || externalHandler is s_2.z_2
    }

    fun h(reqId: String?, bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int) {
        yk.a_2.a("reqId: $reqId, bytesSent: $bytesSent, totalBytesSent: $totalBytesSent, totalBytesToSend: $totalBytesToSend")
        if (externalHandler is s_2.y_2) {
            externalHandler.c(bytesSent, totalBytesSent, totalBytesToSend)
        } else if (externalHandler is s_2.z_2) {
            // Only z_2 handlers also receive the request id.
            externalHandler.b(reqId, bytesSent, totalBytesSent, totalBytesToSend)
        }
    }
}
