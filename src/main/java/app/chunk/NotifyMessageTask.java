package app.chunk;

import com.sendbird.android.BaseMessage;

public class NotifyMessageTask implements Runnable
{
    public final MessageCollection cache;
    public final BaseMessage message;

    public NotifyMessageTask(final MessageCollection cache, final BaseMessage message) {
        this.cache = cache;
        this.message = message;
    }

    /**
     * Without a handler the received message is not delivered anywhere.
     */
    @Override
    public void run() {
        if (MessageCollection.getMessageCollectionHandler(this.cache) != null) {
            MessageCollection.getMessageCollectionHandler(this.cache).onNewMessage(this.cache, this.message);
        }
    }
}
