/*
 * Brings a message collection's held failed messages in line with the failed messages stored for
 * the same user, channel and filter. It works in the background, then reports removal and insert
 * events on the collection. Finally it passes the exception to the query callback on the UI
 * thread.
 */
package app.chunk;

import android.util.Pair;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.logging.Logger2;

/**
 * Reconciles the held failed messages with freshly fetched ones, matching them by request id.
 */
public class FetchFailedMessagesTask extends ApiTask
{
    public final MessageCollection collection;
    public final app.handlers.ChannelQueryCallback callback;

    public FetchFailedMessagesTask(final MessageCollection collection, final app.handlers.ChannelQueryCallback callback) {
        this.collection = collection;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(final String userId) throws Exception {
        // The fetch uses the collection's own channel and filter, so only failed messages that
        // this collection could show are compared.
        final List<BaseMessage> failedMessages = FailedMessageManager.getInstance().getFailedMessages(userId, MessageCollection.getChannelOf(this.collection).getUrl(), MessageCollection.getFilterOf(this.collection));
        Logger2.debug(new StringBuilder("fetchedFailedMessages : ").append(failedMessages.size()).toString());
        // With nothing fetched, the held list is left untouched and no events fire, but the
        // callback still runs.
        if (failedMessages.size() > 0) {
            final List<BaseMessage> addedMessages = new ArrayList<BaseMessage>(failedMessages);
            final ArrayList<BaseMessage> removedMessages = new ArrayList<BaseMessage>();
            // The held list is read and changed under the collection's failed-messages lock, so
            // other code holding that lock sees it either before or after the whole pass.
            synchronized (MessageCollection.getFailedMessagesLock(this.collection)) {
                final Iterator<BaseMessage> iterator = MessageCollection.getFailedMessagesOf(this.collection).iterator();
                while (iterator.hasNext()) {
                    final BaseMessage heldMessage = iterator.next();
                    final String requestId = MessageUtils.getMessageRequestId(heldMessage);
                    boolean matched = false;
                    final Iterator<BaseMessage> iterator2 = addedMessages.iterator();
                    while (iterator2.hasNext()) {
                        final BaseMessage fetchedMessage = iterator2.next();
                        // An empty request id never matches. Example: held A("x") and B(""),
                        // fetched x2("x") and y("y"). A stays, B is dropped, y is added, giving
                        // held [A, y].
                        if (requestId.length() > 0 && requestId.equals(MessageUtils.getMessageRequestId(fetchedMessage))) {
                            // A fetched message is used up by its first match. If two held
                            // messages share one id and only one fetched message carries it, the
                            // second held message is dropped.
                            iterator2.remove();
                            matched = true;
                            break;
                        }
                    }
                    // held messages that were not fetched again are dropped
                    if (!matched) {
                        removedMessages.add(heldMessage);
                        iterator.remove();
                    }
                }
                // Only fetched messages that matched no held message are left here, and they are
                // appended at the end.
                MessageCollection.getFailedMessagesOf(this.collection).addAll(addedMessages);
            }
            return new Pair(addedMessages, removedMessages);
        }
        return null;
    }

    @Override
    public void onPostExecute(final Object result, final SendBirdException ex) {
        final Pair pair = (Pair)result;
        if (pair != null) {
            final List<BaseMessage> addedMessages = (List<BaseMessage>)pair.first;
            final List<BaseMessage> removedMessages = (List<BaseMessage>)pair.second;
            // Removals are announced before inserts.
            this.collection.notifyFailedMessageEvent(removedMessages, QueueAction.REMOVE, FailedMessageAction.REMOVE_UNKNOWN);
            this.collection.notifyFailedMessageEvent(addedMessages, QueueAction.INSERT, null);
        }
        // The callback runs even when nothing changed, and receives the exception from the
        // background step.
        AppConfig.runOnUiThread(new ErrorNotifyTask(this, ex));
    }
}
