/*
 * Holds six shared values, each made once by g0_2 from its own name string; @JvmField exposes them
 * to Java as static fields.
 */
package app.reflect

import internal.util.g0_2

object ChannelSentinels {
    @JvmField
    val EMPTY = g0_2("EMPTY")
    @JvmField
    val OFFER_SUCCESS = g0_2("OFFER_SUCCESS")
    @JvmField
    val OFFER_FAILED = g0_2("OFFER_FAILED")
    @JvmField
    val POLL_FAILED = g0_2("POLL_FAILED")
    @JvmField
    val ENQUEUE_FAILED = g0_2("ENQUEUE_FAILED")
    @JvmField
    val ON_CLOSE_HANDLER_INVOKED = g0_2("ON_CLOSE_HANDLER_INVOKED")
}
