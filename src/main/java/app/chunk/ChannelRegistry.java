package app.chunk;

import com.sendbird.android.GroupChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Channels known to the chat sync of the signed-in user, by URL; emptied when the user's caches
 * are reloaded.
 */
public class ChannelRegistry {
    private static final ChannelRegistry INSTANCE = new ChannelRegistry();
    private final Map<String, GroupChannel> channels = new ConcurrentHashMap<>();

    public static ChannelRegistry getInstance() {
        return INSTANCE;
    }

    public void clear() {
        channels.clear();
    }
}
