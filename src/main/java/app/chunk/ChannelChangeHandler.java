/*
 * Wraps a GroupChannel fetch callback so that a fetched channel is queued for upsert into the
 * ChatCache singleton before the wrapped handler sees the result. Errors and null channels pass
 * through unchanged, and the wrapped handler may be null.
 */
package app.chunk;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

public final class ChannelChangeHandler implements GroupChannel.GroupChannelGetHandler
{
    public final GroupChannel.GroupChannelGetHandler handler;

    public ChannelChangeHandler(final GroupChannel.GroupChannelGetHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(final GroupChannel groupChannel, final SendBirdException ex) {
        if (groupChannel != null) {
            ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
        }
        if (this.handler != null) {
            this.handler.onResult(groupChannel, ex);
        }
    }
}
