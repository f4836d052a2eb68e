/*
 * Follows the same two steps as ReceiveTask: execute upserts into userId's local storage and
 * onResult notifies the manager. The manager then queues a ChannelUpdateTask on each collection
 * with this channel's URL.
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stores one updated message, then passes it to the manager as an updated message.
 */
public class UpdateTask extends ApiTask {
    private final ChannelHandler handler;
    private final BaseMessage message;
    private final BaseChannel channel;

    public UpdateTask(ChannelHandler handler, BaseMessage message, BaseChannel channel) {
        this.handler = handler;
        this.message = message;
        this.channel = channel;
    }

    @Override
    public Object execute(String userId) throws Exception {
        LocalDatabase.getInstance().upsertMessages(userId, Collections.singletonList(message), true);
        return null;
    }

    @Override
    public void onResult(Object result, SendBirdException e) {
        // result and e are ignored. The ArrayList copy gives the manager a modifiable list instead
        // of the immutable singleton.
        handler.manager.onMessagesUpdated(handler.getChannelUrl(channel), new ArrayList<>(Collections.singletonList(message)));
    }
}
