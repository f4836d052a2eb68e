/*
 * Pages a group channel's messages from the server into the local cache, with a prev loop starting
 * at the chunk's b() and a next loop at its a(), each on its own single-thread executor. sync
 * decides what to start: with no chunk only prev runs. Otherwise next runs when shouldLoadNext
 * holds and prev unless chunk.c(), sequentially when apiCallCount is 1 and in parallel otherwise,
 * and sync waits for both. Each page goes through loadMessages, then channel.m0 with the page's j
 * range. The loop restarts from the refreshed chunk edge until a loop limit, hasNext or
 * canContinue stops it.
 */
package com.sendbird.android

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import yk.c_2.MESSAGE_SYNC

/**
 * Loads (prev, next) messages of [MessageSync.channel].
 * A loop count of -1 means no limit.
 * Creates two single-threaded workers (prev and next) on constructor.
 *
 * @param channel target channel
 * @param maxLoopCount [first: maximum prev loop count, second: maximum next loop count]
 * @param fetchCount messages count per API call
 */
internal class MessageSync (
    val channel: GroupChannel,
    private val maxLoopCount: Pair<Int, Int>,
    private val fetchCount: Int
) : Comparable<MessageSync> {
    private val prevWorker = Executors.newSingleThreadExecutor()
    private val nextWorker = Executors.newSingleThreadExecutor()

    private val priority = AtomicInteger(0)
    private val createdAt = AtomicLong(System.currentTimeMillis())

    /**
     * Only dispose clears it; loadNext and loadPrev check it before submitting.
     */
    var isLive: Boolean = true
        private set

    /**
     * A second call returns at the isLive check; shutdownNow interrupts a running loop, so a
     * worker in Thread.sleep ends with InterruptedException.
     */
    fun dispose() {
        yk.a_2.d(MESSAGE_SYNC, "dispose : $this")
        if (!isLive) return
        isLive = false
        if (androidx.appcompat.widget.i_2.e(prevWorker)) {
            prevWorker.shutdownNow()
        }
        if (androidx.appcompat.widget.i_2.e(nextWorker)) {
            nextWorker.shutdownNow()
        }
    }

    /**
     * Lower priority first, then earlier createdAt: equal priorities with createdAt 1000 and 2000
     * give -1.
     */
    override fun compareTo(other: MessageSync): Int {
        var result: Int = priority.get().compareTo(other.priority.get())
        if (result == 0) {
            val l = createdAt.get()
            val r = other.createdAt.get()
            result = when {
                l < r -> -1
                l == r -> 0
                else -> 1
            }
        }
        return result
    }

    /**
     * Equality depends only on channel.a, not on priority or createdAt; hashCode derives from the
     * same value, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return channel.a == (other as MessageSync).channel.a
    }

    override fun hashCode(): Int {
        return y2_2.a(channel.a)
    }

    /**
     * Overlapping calls on one instance run one after another; since each call waits on its
     * futures, an exception inside a loop surfaces here from get() as an ExecutionException.
     */
    @Synchronized
    fun sync(apiCallCount: Int) {
        yk.a_2.d(MESSAGE_SYNC, "run : ${channel.a}. apiCallCount: $apiCallCount")
        channel.W()

        val chunk = channel.H()
        if (chunk == null) {
            yk.a_2.d(MESSAGE_SYNC, "no chunk. loading only prev from ${Long.MAX_VALUE}")
            // With no chunk, loadPrev also raises its loop limit (see there).
            loadPrev(Long.MAX_VALUE)?.get()
        } else {
            yk.a_2.d(MESSAGE_SYNC, "starting chunk : ${chunk.d()}")

            /**
             * loading both one by one
             */
            if (apiCallCount == 1) {
                val shouldLoadNext = shouldLoadNext()
                yk.a_2.d(MESSAGE_SYNC,
                         "loading both one by one. shouldLoadNext: $shouldLoadNext, prevSyncDone: ${chunk.c()}")
                if (shouldLoadNext) {
                    // Sequential: chunk.c() is read only after the next loop has finished.
                    loadNext(chunk.a())?.get()
                }
                if (!chunk.c()) {
                    loadPrev(chunk.b())?.get()
                }
            }
            /**
             * loading both simultaneously
             */
            else {
                val shouldLoadNext = shouldLoadNext()
                yk.a_2.d(MESSAGE_SYNC, "loading both simultaneously. shouldLoadNext: $shouldLoadNext")
                // Both loops are submitted before either is awaited, so they run at the same time
                // on separate workers.
                val nextFuture = if (shouldLoadNext) loadNext(chunk.a()) else null
                yk.a_2.d(MESSAGE_SYNC, "prevSyncDone : ${chunk.c()}")
                val prevFuture = if (!chunk.c()) loadPrev(chunk.b()) else null
                nextFuture?.get()
                prevFuture?.get()
            }
        }
    }

    /**
     * Throws SendBirdException 800100 once disposed. shouldLoadNext is evaluated again inside the
     * task because the chunk can change between submission and execution.
     */
    fun loadNext(from: Long): Future<*>? {
        if (!isLive) throw SendBirdException("MessageSync is already disposed: ${channel.a}", 800100)

        return nextWorker.submit(Runnable {
            val shouldLoadNext = shouldLoadNext()
            val chunk = channel.H()
            yk.a_2.d(MESSAGE_SYNC, "loading next with ${chunk?.d()}, from: $from, shouldLoadNext: $shouldLoadNext")

            if (!shouldLoadNext) return@Runnable
            var prevStartTs: Long = from
            var nextStartTs: Long = prevStartTs
            val nextPagination: i4_2 = i4_2.b(0, fetchCount)

            var loopCount = 0
            val maxNextLoopsCount = maxLoopCount.second

            do {
                yk.a_2.d(MESSAGE_SYNC, "loading from: $prevStartTs")
                val messages = loadMessages(channel, prevStartTs, nextPagination)
                yk.a_2.d(MESSAGE_SYNC, "messages : ${messages.size}")
                val hasNext = nextPagination.a(messages, prevStartTs) >= nextPagination.b

                // An empty page passes null; otherwise u3_2 gets the smaller and larger j of the
                // first and last messages, whichever order the page has, with false as third
                // argument. A false return ends the loop.
                val updateStarted = channel.m0(
                    if (messages.isEmpty()) null else u3_2(
                        minOf(messages.first().j, messages.last().j),
                        maxOf(messages.first().j, messages.last().j),
                        false
                    )
                )
                if (!updateStarted) {
                    yk.a_2.d(MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                    break
                }

                // has next when the page was full and a chunk exists
                val hasNextChunk = hasNext && channel.H() != null

                v0_2.f_2.a().q(channel)

                // A missing chunk after the update ends the loop; otherwise the next page starts
                // at its a().
                val newChunk = channel.H() ?: break
                nextStartTs = newChunk.a()

                yk.a_2.d(MESSAGE_SYNC,
                         "hasNext: $hasNextChunk, chunk: ${channel.H()}, nextStartTs: $nextStartTs")

                // Increment comes before the compare, so a limit of 2 allows three pages: 1 > 2
                // and 2 > 2 continue, 3 > 2 breaks.
                if (maxNextLoopsCount != -1 && ++loopCount > maxNextLoopsCount) {
                    break
                }

                // The pause runs before the hasNextChunk check, so the last page also waits
                // l1_2.T0().b() milliseconds.
                Thread.sleep(l1_2.T0().b())
                if (!hasNextChunk) break

                prevStartTs = nextStartTs
            } while (canContinue(nextWorker))

            yk.a_2.d(MESSAGE_SYNC, "loopCount: $loopCount, isEnabled: ${androidx.appcompat.widget.i_2.e(nextWorker)}")
        })
    }

    /**
     * Returns early when chunk.c() is true or when the cache already holds enough messages.
     */
    fun loadPrev(from: Long): Future<*>? {
        if (!isLive) throw SendBirdException("MessageSync is already disposed: ${channel.a}", 800100)

        return prevWorker.submit(Runnable {
            val chunk = channel.H()
            yk.a_2.d(MESSAGE_SYNC,
                     "loading prev with chunk: ${chunk?.d()}, from: $from, prevSyncDone: ${chunk?.c()}")
            if (chunk != null && chunk.c()) return@Runnable
            // With no chunk and limits (3, 2), prev gets 5 loops; if either is -1 it keeps first:
            // (3, -1) gives 3, (-1, 2) gives -1.
            val maxPrevLoopCount = if (chunk != null) {
                maxLoopCount.first
            } else {
                if (maxLoopCount.first != -1 && maxLoopCount.second != -1) {
                    maxLoopCount.first + maxLoopCount.second
                } else {
                    maxLoopCount.first
                }
            }

            yk.a_2.d(MESSAGE_SYNC, "prevLoopCount: $maxPrevLoopCount")

            if (chunk != null) {
                yk.a_2.b(">> MessageDataSource::getCount(), channelUrl=%s, chunk=%s", channel.a, channel.H())
                val cachedCount = MessageDataSource.getInstance()
                    .a(a4_2(MessageDataSource.getInstance(), channel), 0)
                // Skips when the cache covers every allowed page: fetchCount 100 and 3 loops skip
                // once 300 or more are counted.
                if (maxPrevLoopCount != -1 && cachedCount >= fetchCount * maxPrevLoopCount) {
                    yk.a_2.d(
                        MESSAGE_SYNC,
                        "prev already loaded. maxPrevLoopCount: $maxPrevLoopCount, fetchCount: $fetchCount, cachedCount: $cachedCount"
                    )
                    return@Runnable
                }
            }

            var prevStartTs: Long = from
            var nextStartTs: Long = prevStartTs
            val prevPagination: i4_2 = i4_2.b(fetchCount, 0)

            var loopCount = 0;

            do {
                yk.a_2.d(MESSAGE_SYNC, "loading from: $prevStartTs")
                val messages = loadMessages(channel, prevStartTs, prevPagination)
                yk.a_2.d(MESSAGE_SYNC, "messages : ${messages.size}")
                val hasNext = prevPagination.a(messages, nextStartTs) >= prevPagination.a

                val updateStarted = channel.m0(
                    if (messages.isEmpty()) null else u3_2(
                        minOf(messages.first().j, messages.last().j),
                        maxOf(messages.first().j, messages.last().j),
                        !hasNext
                    )
                )
                if (!updateStarted) {
                    yk.a_2.d(MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                    break
                }

                val chunk = channel.H()
                // No chunk after the update counts as more to load.
                val hasPrevChunk = if (chunk != null) !chunk.c() else true

                v0_2.f_2.a().q(channel)

                // Next page starts at the refreshed chunk's b(), or Long.MAX_VALUE if there is
                // none.
                nextStartTs = channel.H()?.b() ?: Long.MAX_VALUE

                yk.a_2.d(MESSAGE_SYNC,
                         "hasPrev: $hasPrevChunk, chunk: ${channel.H()}, nextStartTs: $nextStartTs")

                // Uses >=, so a limit of 2 stops after the second page, matching the fetchCount ×
                // limit cache check above.
                if (maxPrevLoopCount != -1 && ++loopCount >= maxPrevLoopCount) {
                    break
                }

                Thread.sleep(l1_2.T0().b())
                if (!hasPrevChunk) break

                prevStartTs = nextStartTs
            } while (canContinue(prevWorker))

            yk.a_2.d(MESSAGE_SYNC, "loopCount: $loopCount, enabled: ${androidx.appcompat.widget.i_2.e(prevWorker)}")
        })
    }

    /**
     * True when channel.F() is null, when there is no chunk, or when F()'s j differs from
     * chunk.a(); only an exact match, such as j 500 and a() 500, skips next.
     */
    fun shouldLoadNext(): Boolean {
        val lastMessage = channel.F() ?: return true
        val chunk = channel.H()
        return chunk == null || lastMessage.j != chunk.a()
    }

    /**
     * All three are re-read between pages, so any becoming false ends the loop after the current
     * page.
     */
    private fun canContinue(worker: ExecutorService): Boolean {
        val shouldContinue = androidx.appcompat.widget.i_2.e(worker) && SendBird.v() && channel.l()
        return shouldContinue
    }

    override fun toString(): String {
        return "MessageSync(channel=${channel.a}, isLive=$isLive, priority=$priority, createdAt=$createdAt)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun loadMessages(channel: GroupChannel, loadFrom: Long, params: i4_2): List<BaseMessage> {
            yk.a_2.d(MESSAGE_SYNC, "loadFrom $loadFrom, limit=(${params.a},${params.b})")
            val messages: ArrayList<BaseMessage>
            try {
                val messagesJson: com.google.gson.JsonArray = APIClient.getInstance().p(
                    false,
                    channel.a,
                    0,
                    null,
                    loadFrom,
                    params.a,
                    params.b,
                    params.f,
                    params.g,
                    if (params.c == null || params.c == s_2.r_2.ALL) null else params.c.value(),
                    params.d,
                    if (params.e == null) null else LinkedHashSet(params.e),
                    params.j,
                    params.h,
                    params.i,
                    false
                ).p().C("messages")

                messages = ArrayList<BaseMessage>()
                for (i in messagesJson) {
                    // Items that BaseMessage.i cannot build are dropped rather than failing the page.
                    BaseMessage.i(i,
                           channel.a,
                           BaseChannel.ChannelType.GROUP)?.let {
                        messages.add(it)
                    }
                }
            } catch (e: Exception) {
                throw SendBirdException(e)
            }

            // Only written to MessageDataSource via t when channel.l() holds and the page is not
            // empty; the list is returned either way.
            if (channel.l() && messages.isNotEmpty()) {
                MessageDataSource.getInstance().t(messages)
            }
            return messages
        }
    }
}
