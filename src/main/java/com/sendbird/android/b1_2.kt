/*
 * Fetches a group channel list query page by page while query.o() is true, stores each non-empty
 * page, and saves the query token under a key chosen by order.
 */
package com.sendbird.android

internal class b1_2(val query: GroupChannelListQuery) : Runnable {

    override fun run() {
        if (z0_2.a.e()) {
            yk.a_2.a("-- return (channel sync already done)")
            return
        }
        try {
            while (query.o()) {
                // The token is read before the page is fetched, so a failed store can rewind the
                // query with G and flag it with v(true) before stopping.
                val prevToken = query.k()
                val channels = query.s()
                z0_2.a.d()?.a(channels)
                yk.a_2.a("__ [" + query.h() + "] sync result size=" + channels.size)
                if (!channels.isEmpty()) {
                    if (!v0_2.f_2.a().o(channels)) {
                        query.G(prevToken)
                        query.v(true)
                        yk.a_2.o("-- return (upsertAll failed)")
                        return
                    }
                    z0_2.b(z0_2.a, query.h(), channels, null)
                    g3_2.l(
                        when (query.h()) {
                            GroupChannelListQuery.Order.LAST_MESSAGE -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
                            GroupChannelListQuery.Order.ALPHABETICAL -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
                            else -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
                        },
                        query.k()
                    )
                }
            }
            z0_2.a(z0_2.a, query.h())
        } catch (e: Exception) {
            z0_2.a.d()?.b(e)
            yk.a_2.h(e)
        }
    }
}
