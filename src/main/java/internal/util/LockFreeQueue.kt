package internal.util

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    /**
     * The updater needs this field volatile, typed Any and named "_cur"; changing any of these
     * makes the companion fail at class initialization.
     */
    @Volatile
    private var _cur: Any = LockFreeQueueCore<E>(8, singleConsumer)

    private companion object {
        // looks up the field "_cur" by name
        val curUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }

    /**
     * Adds element as a last element of this queue
     * @return `false` if the queue is closed and element was not added to the queue.
     */
    @Suppress("UNCHECKED_CAST")
    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeQueueCore<E>
            // 0 means added, 2 means closed, and 1 means this segment can take no more.
            val result = cur.addLast(element)
            if (result == 0) return true // added successfully to current segment
            if (result == 2) return false // closed.
            // segment is full -- reallocate and retry
            if (result == 1) curUpdater.compareAndSet(this, cur, cur.next())
        }
    }

    /**
     * Closes this queue (there will be no successful addLast after this call).
     */
    @Suppress("UNCHECKED_CAST")
    public fun close() {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeQueueCore<E>
            // False means the segment was replaced, so this helps advance and closes the next one.
            if (cur.close()) return // closed from this side
            curUpdater.compareAndSet(this, cur, cur.next())
        }
    }

    /**
     * Counts only the current segment.
     */
    public val size: Int
        get() = (_cur as LockFreeQueueCore<*>).size

    /**
     * Removes the eldest element from this queue and returns it, or returns `null` if the queue is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeQueueCore<E>
            val result = cur.removeFirstOrNull()
            // REMOVE_FROZEN means this segment is being replaced, so the next one is tried.
            if (result !== LockFreeQueueCore.REMOVE_FROZEN) return result as E?
            // move to next
            curUpdater.compareAndSet(this, cur, cur.next())
        }
    }
}
