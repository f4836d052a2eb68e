/*
 * Handles one deletion in two steps. execute reads the message by id from userId's local storage
 * and lets the manager adjust chunk boundaries around it. onResult then tells matching collections
 * that the id was deleted. onResult ignores result and e.
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeleteTask extends ApiTask {
    private final ChannelHandler handler;
    private final long messageId;
    private final BaseChannel channel;

    public DeleteTask(ChannelHandler handler, long messageId, BaseChannel channel) {
        this.handler = handler;
        this.messageId = messageId;
        this.channel = channel;
    }

    @Override
    public Object execute(String userId) throws Exception {
        List<BaseMessage> messages = LocalDatabase.getInstance().getMessagesByIds(userId, Collections.singletonList(messageId));
        handler.manager.restoreChunkMessages(userId, messages);

        return null;
    }

    @Override
    public void onResult(Object result, SendBirdException e) {
        // channel is non-null because ChannelHandler drops delete events without one. The
        // ArrayList copy gives the manager a modifiable list instead of the immutable singleton.
        handler.manager.onMessagesDeletedByIds(channel.getUrl(), new ArrayList<>(Collections.singletonList(messageId)));
    }
}
