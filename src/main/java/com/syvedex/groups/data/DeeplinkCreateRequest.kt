/*
 * Wraps one optional deeplink string; equality, hashing and toString all derive from that value
 * alone.
 */
package com.syvedex.groups.data

class DeeplinkCreateRequest(private val deeplink: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeeplinkCreateRequest) return false

        if (deeplink != other.deeplink) return false
        return true
    }

    override fun hashCode(): Int {
        // A null deeplink hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
        // treating two null requests as equal.
        return deeplink.hashCode()
    }

    override fun toString(): String {
        return "DeeplinkCreateRequest(deeplink=$deeplink)"
    }
}
