/*
 * Forwards one new message to the collection's handler when run. The handler is looked up at run
 * time, and if none is set the message is skipped without error.
 */
package app.chunk;

import com.sendbird.android.BaseMessage;

public class NotifyMessageTask implements Runnable
{
    public final MessageCollection collection;
    public final BaseMessage message;

    public NotifyMessageTask(final MessageCollection collection, final BaseMessage message) {
        this.collection = collection;
        this.message = message;
    }

    @Override
    public void run() {
        if (MessageCollection.getMessageCollectionHandler(this.collection) != null) {
            MessageCollection.getMessageCollectionHandler(this.collection).onNewMessage(this.collection, this.message);
        }
    }
}
