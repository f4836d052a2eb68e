/*
 * Keeps a queue of pending messages and resends them from the head while the connection is up.
 * register and loadPendingMessages fill registeredQueue. onConnected, or register while online,
 * calls resendHead, which submits ResendHeadRunnable to a single-thread executor. The runnable
 * peeks at the head and starts a channel lookup whose outcome reaches HeadResendCallback. The
 * callback updates the queue and calls resendHead again, so each result schedules the next
 * attempt. onDisconnected and clearAll cancel submitted futures.
 */
package com.sendbird.android

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference
import yk.c_2.AUTO_RESENDER

internal object AutoResender {
    private val messageDataSource: MessageDataSource = MessageDataSource.getInstance()

    /**
     * Messages waiting for resend, in arrival order; the head stays queued until its callback
     * polls or removes it.
     */
    internal val registeredQueue: BlockingQueue<BaseMessage> = LinkedBlockingQueue<BaseMessage>()
    /**
     * Futures of submitted runs, kept so onDisconnected and clearAll can cancel them; only touched
     * inside synchronized methods.
     */
    private val tasks = mutableListOf<Future<*>>()

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Written by onConnected and onDisconnected, read without the lock by register and the
     * runnable.
     */
    private val online = AtomicReference(false)

    var hook: ResendListener? = null

    internal interface ResendListener {
        fun onResult(proceedToNext: Boolean, channelDeleted: Boolean)
    }

    /**
     * Cancels with interruption, then hands a snapshot of the queue to messageDataSource.h before
     * emptying it, so that call still sees the messages.
     */
    @Synchronized
    internal fun clearAll() {
        yk.a_2.d(AUTO_RESENDER, "clearAll")
        tasks.forEach { it.cancel(true) }
        tasks.clear()

        messageDataSource.h(registeredQueue.toList())
        registeredQueue.clear()
    }

    /**
     * Appends without the requestId check that register applies and starts no resend; a later
     * onConnected or resendHead picks these up.
     */
    internal fun loadPendingMessages() {
        val messages = messageDataSource.loadAllPendingMessages()
        registeredQueue.addAll(messages)
    }

    @Synchronized
    internal fun onConnected() {
        yk.a_2.d(AUTO_RESENDER, "onConnected")
        online.set(true)
        resendHead()
    }

    @Synchronized
    internal fun onDisconnected() {
        yk.a_2.d(AUTO_RESENDER, "onDisconnected")
        online.set(false)
        tasks.forEach { it.cancel(true) }
        tasks.clear()
    }

    /**
     * Returns false only for a non-pending message; a requestId already queued returns true
     * without a second copy, as does a newly added message, which waits for onConnected if
     * offline.
     */
    internal fun register(message: BaseMessage): Boolean {
        // only pending messages can be registered
        if (message.sendingStatus != BaseMessage.SendingStatus.PENDING) {
            return false
        }

        val alreadyExists = registeredQueue.any { it.requestId == message.requestId }
        if (alreadyExists) {
            return true
        }

        message.y(true)
        message.sendingStatus = BaseMessage.SendingStatus.PENDING
        messageDataSource.s(message)

        yk.a_2.d(AUTO_RESENDER, "register new message")
        registeredQueue.add(message)

        if (online.get()) {
            resendHead()
        }
        return true
    }

    @Synchronized
    internal fun resendHead() {
        yk.a_2.d(AUTO_RESENDER, "resendHeadAndRepeat called [queue : ${registeredQueue.size}]")
        tasks.add(executor.submit(ResendHeadRunnable))
    }

    private object ResendHeadRunnable : Runnable {
        override fun run() {
            val head = registeredQueue.peek() ?: return // nothing to resend
            // Rechecked here so a run that starts after onDisconnected returns without resending.
            if (!online.get()) return

            yk.a_2.d(AUTO_RESENDER, "resending head")
            val resend = q3_2(HeadResendCallback(head), head)
            when (head.f) {
                // An unknown channel type goes straight to the resend callback with an
                // IllegalStateException instead of a lookup.
                null -> resend.invoke(null, IllegalStateException("Unknown channel type"))
                BaseChannel.ChannelType.OPEN -> {
                    val channelUrl = head.e
                    val handler = n3_2(resend)
                    // A null or empty value goes through SendBird.x with v4_2; otherwise a cached
                    // entry is used only if present and k() is false, else f_2.a runs y4_2.
                    if (channelUrl != null && channelUrl.length != 0) {
                        val cachedChannel = v0_2.f_2.a().j(channelUrl) as u4_2?
                        if (cachedChannel != null && !cachedChannel.k()) {
                            SendBird.x(w4_2(handler, cachedChannel))
                        } else {
                            f_2.a(y4_2(channelUrl, true, x4_2(handler)))
                        }
                    } else {
                        SendBird.x(v4_2(handler))
                    }
                }
                BaseChannel.ChannelType.GROUP -> GroupChannel.C(true, head.e, o3_2(resend))
            }
        }

        /**
         * channelDeleted drops every queued message whose e matches the head's and continues;
         * proceedToNext polls the head and continues; otherwise the head stays and the chain stops
         * until resendHead is called again. The hook runs after each queue update.
         */
        class HeadResendCallback(private val message: BaseMessage) : ResendListener {
            override fun onResult(
                proceedToNext: Boolean,
                channelDeleted: Boolean,
            ) {
                yk.a_2.d(AUTO_RESENDER, "getChannelAndResend proceedToNext:$proceedToNext, channelDeleted:$channelDeleted")
                if (channelDeleted) {
                    // drop every queued message of the deleted channel
                    v0_2.f_2.a().g(message.e)
                    registeredQueue.removeAll { it.e == message.e }

                    hook?.onResult(proceedToNext, channelDeleted)
                    resendHead() // call next
                } else if (proceedToNext) {
                    registeredQueue.poll()
                    hook?.onResult(proceedToNext, channelDeleted)
                    resendHead() // call next
                } else {
                    hook?.onResult(proceedToNext, channelDeleted)
                    return
                }
            }
        }
    }
}
