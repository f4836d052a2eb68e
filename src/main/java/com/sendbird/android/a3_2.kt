/*
 * Base class that reports a message's outcome to a subclass through c, fixed to one channel type.
 * Failure, success and pending handling run their bookkeeping as tasks on a single-thread executor
 * shared by every instance, so those tasks run one at a time in submission order. Each path ends
 * in d.
 */
package com.sendbird.android

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal abstract class a3_2<T : BaseMessage> internal constructor(private val channelType: BaseChannel.ChannelType) {

    internal fun b(pendingMessage: T?, failedMessage: T?, e: SendBirdException) {
        yk.a_2.a("pendingMessage: " + (pendingMessage?.requestId
            ?: null) + ", failedMessage: " + (if (failedMessage != null) failedMessage.requestId else null))
        // With no failed message there is nothing to inspect, so the error is reported at once
        // with a null message and the executor is skipped.
        if (failedMessage == null) {
            d(null, e)
            return
        }
        yk.a_2.a("failedMessage status: " + failedMessage.sendingStatus)
        internalHandlerExecutor.submit(object : Runnable {
            override fun run() {
                val status = failedMessage.sendingStatus
                if (status != null) {
                    when (status) {
                        BaseMessage.SendingStatus.FAILED -> {
                            yk.a_2.a("useCaching: " + SendBird.v() + ", channelType: " + channelType + ", isAutoResendable: " + failedMessage.r())
                            // Only auto-resendable group messages with caching on are kept for resending
                            if (!SendBird.v() || channelType !== BaseChannel.ChannelType.GROUP || !failedMessage.r()
                            ) {
                                failedMessage.y(false)
                                if (channelType === BaseChannel.ChannelType.GROUP) {
                                    y3_2.i_2.a().s(failedMessage)
                                }
                                d(failedMessage, e)
                                return
                            }
                            // Otherwise the pending message goes to l3_2.a.h only when
                            // failedMessage.q() is false and a pending message was given; in
                            // either case the error is reported next.
                            if (!failedMessage.q() && pendingMessage != null) {
                                l3_2.a.h(pendingMessage)
                            }
                            d(failedMessage, e)
                            return
                        }
                        BaseMessage.SendingStatus.CANCELED -> {
                            // A canceled message is passed to k with true before the error is
                            // reported.
                            y3_2.i_2.a().k(failedMessage, true)
                            d(failedMessage, e)
                            return
                        }
                        else -> {
                        }
                    }
                }
                // A null status or any other status skips the bookkeeping and reports directly.
                d(failedMessage, e)
            }
        })
    }

    internal abstract fun c(message: T?, e: SendBirdException?)

    /**
     * c is never called directly; it always runs inside the Runnable handed to SendBird.x.
     */
    internal fun d(message: T?, e: SendBirdException?) {
        SendBird.x(object : Runnable {
            override fun run() {
                c(message, e)
            }
        })
    }

    internal fun e(message: BaseMessage) {
        // Only a PENDING message whose q() is false is queued for s; any other message leaves this
        // method without effect.
        if (message.sendingStatus == BaseMessage.SendingStatus.PENDING && !message.q()) {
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
                // d runs with a null error even when message is null.
                d(message, null)
            }
        })
    }

    companion object {
        private var internalHandlerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
