/*
 * Runs when a result arrives for one channel's pending messages. The result is cast to a List but
 * never read; what gets reported comes from the constructor's map and changes. While sync is still
 * running, the sent-message map is first pruned to the request ids the manager still holds. The
 * remaining sent messages are then sent as REMOVE events to every active collection on the
 * manager's channel URL. Failed messages from the pending changes are given to those same
 * collections to cache.
 */
package app.chunk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ChannelChangesResultCallback implements ResultCallback{

    public final PendingMessageManager manager;
    public final Map sentMessages;
    public final PendingMessageManager.PendingChanges changes;

    public ChannelChangesResultCallback(PendingMessageManager manager, Map sentMessages,
                                        PendingMessageManager.PendingChanges changes) {
        this.manager = manager;
        this.sentMessages = sentMessages;
        this.changes = changes;
    }

    @Override
    public void onResult(Object result) {
        List sentMessageList = (List)result;
        MessageCollectionManager collectionManager = MessageCollectionManager.getInstance();
        // Until sync finishes, only request ids still held by the manager are kept. Entries dropped
        // meanwhile are not reported. This edits the caller's map in place.
        if(!PendingMessageManager.isSyncFinished(manager)) {
            this.sentMessages.keySet().retainAll(PendingMessageManager.getPendingMessages(manager).keySet());
        }

        if(!this.sentMessages.isEmpty()) {
            String listeningChannelUrl = PendingMessageManager.getCollection(manager).getChannelUrl();
            // values() is a live view of the map. Each notification below gets its own ArrayList
            // copy, so the message and pending events receive separate lists.
            Collection removed = this.sentMessages.values();
            if(removed != null && !removed.isEmpty()) {
                // Matching is by channel URL string, so several open collections on the same
                // channel all receive the events.
                List<MessageCollection> activeCollections = collectionManager.getCollectionsSnapshot();
                for (MessageCollection collection : activeCollections) {
                    if(listeningChannelUrl.equals(collection.getChannelUrl())) {
                        collection.notifyMessageEvent(new ArrayList(removed), QueueAction.REMOVE);
                        collection.notifyPendingEvent(new ArrayList(removed), QueueAction.REMOVE);
                    }
                }
            }
        }

        if(!this.changes.failedMessages.isEmpty()) {
            String listeningChannelUrl = PendingMessageManager.getCollection(manager).getChannelUrl();
            Collection failed = this.changes.failedMessages.values();
            if(failed != null && !failed.isEmpty()) {
                List<MessageCollection> activeCollections = collectionManager.getCollectionsSnapshot();
                for (MessageCollection collection : activeCollections) {
                    if(listeningChannelUrl.equals(collection.getChannelUrl())) {
                        // The live values view of failedMessages is passed here, not a copy.
                        collection.cacheFailedMessages(failed);
                    }
                }
            }
        }

    }
}
