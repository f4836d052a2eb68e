package com.sendbird.android

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal abstract class a3_2<T : l0_2> internal constructor(private val channelType: s_2.k_2) {

    internal fun b(pendingMessage: T?, failedMessage: T?, e: SendBirdException) {
        yk.a_2.a("pendingMessage: " + (pendingMessage?.n()
            ?: null) + ", failedMessage: " + (if (failedMessage != null) failedMessage.n() else null))
        if (failedMessage == null) {
            d(null, e)
            return
        }
        yk.a_2.a("failedMessage status: " + failedMessage.s)
        internalHandlerExecutor.submit(object : Runnable {
            override fun run() {
                val status = failedMessage.s
                if (status != null) {
                    when (status) {
                        l0_2.a_2.FAILED -> {
                            yk.a_2.a("useCaching: " + u5_2.v() + ", channelType: " + channelType + ", isAutoResendable: " + failedMessage.r())
                            // Only auto-resendable group messages with caching on are kept for resending
                            if (!u5_2.v() || channelType !== s_2.k_2.GROUP || !failedMessage.r()
                            ) {
                                failedMessage.y(false)
                                if (channelType === s_2.k_2.GROUP) {
                                    y3_2.i_2.a().s(failedMessage)
                                }
                                d(failedMessage, e)
                                return
                            }
                            if (!failedMessage.q() && pendingMessage != null) {
                                l3_2.a.h(pendingMessage)
                            }
                            d(failedMessage, e)
                            return
                        }
                        l0_2.a_2.CANCELED -> {
                            y3_2.i_2.a().k(failedMessage, true)
                            d(failedMessage, e)
                            return
                        }
                        else -> {
                        }
                    }
                }
                d(failedMessage, e)
            }
        })
    }

    internal abstract fun c(message: T?, e: SendBirdException?)

    internal fun d(message: T?, e: SendBirdException?) {
        u5_2.x(object : Runnable {
            override fun run() {
                c(message, e)
            }
        })
    }

    internal fun e(message: l0_2) {
        if (message.s == l0_2.a_2.PENDING && !message.q()) {
            internalHandlerExecutor.submit(object : Runnable {
                override fun run() {
                    y3_2.i_2.a().s(message)
                }
            })
        }
    }

    internal fun f(message: T?) {
        internalHandlerExecutor.submit(object : Runnable {
            override fun run() {
                if (message != null) {
                    y3_2.i_2.a().s(message)
                }
                d(message, null)
            }
        })
    }

    companion object {
        private var internalHandlerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
