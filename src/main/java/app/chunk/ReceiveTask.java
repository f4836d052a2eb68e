/*
 * Handles one received message. execute upserts it into userId's local storage, and onResult
 * passes it to the manager, which inserts it into the collections with the same channel URL.
 * onResult ignores result and e, so delivery happens even when an exception is passed.
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.Collections;

public class ReceiveTask extends ApiTask {
    private final ChannelHandler handler;
    private final BaseMessage message;
    private final BaseChannel channel;

    public ReceiveTask(ChannelHandler handler, BaseMessage message, BaseChannel channel) {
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
        // A null channel reaches the manager as the URL "null".
        handler.manager.onMessageReceived(handler.getChannelUrl(channel), message);
    }
}
