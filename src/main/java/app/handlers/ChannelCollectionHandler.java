package app.handlers;

import app.chunk.ChannelCollection;
import app.chunk.ChannelEventAction;

import com.sendbird.android.GroupChannel;

import java.util.List;

/**
 * Receives the changes of a ChannelCollection on the main thread.
 */
public interface ChannelCollectionHandler {
    void onChannelEvent(ChannelCollection collection, List<GroupChannel> channels, ChannelEventAction action);
}
