package com.sendbird.android

import android.util.Log

internal class b3_2 internal constructor(
    channelType: s_2.k_2,
    private val externalHandler: Any?
) : a3_2<l0_2>(channelType) {

    override fun c(message: l0_2?, e: SendBirdException?) {
        val msg = message as n2_2?
        yk.a_2.a("e: " + Log.getStackTraceString(e) + ", message requestId: " + (msg?.a
            ?: null) + ", messageId: " + (msg?.b
            ?: null) + ", externalHandler: " + externalHandler)
        if (externalHandler is s_2.j_2) {
            externalHandler.a(msg, e)
        } else if (externalHandler is s_2.l_2) {
            externalHandler.a(msg, e)
        }
    }

    fun g(): Boolean {
        return externalHandler is s_2.y_2 || externalHandler is s_2.z_2
    }

    fun h(reqId: String?, bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int) {
        yk.a_2.a("reqId: $reqId, bytesSent: $bytesSent, totalBytesSent: $totalBytesSent, totalBytesToSend: $totalBytesToSend")
        if (externalHandler is s_2.y_2) {
            externalHandler.c(bytesSent, totalBytesSent, totalBytesToSend)
        } else if (externalHandler is s_2.z_2) {
            externalHandler.b(reqId, bytesSent, totalBytesSent, totalBytesToSend)
        }
    }
}
