package app.chunk;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

public final class ChannelChangeHandler implements GroupChannel.f_2
{
    public final GroupChannel.f_2 handler;

    public ChannelChangeHandler(final GroupChannel.f_2 handler) {
        this.handler = handler;
    }

    @Override
    public void a(final GroupChannel groupChannel, final SendBirdException ex) {
        if (groupChannel != null) {
            ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
        }
        if (this.handler != null) {
            this.handler.a(groupChannel, ex);
        }
    }
}
