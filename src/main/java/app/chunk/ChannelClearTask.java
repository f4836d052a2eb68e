/*
 * Drops every pending message the manager holds for a channel. It cancels and removes all
 * scheduled futures, then collects the request ids and message ids of the pending entries. It
 * empties the in-memory pending and removed-id maps, then deletes the stored pending rows for the
 * collection's channel on the database runner. The callback receives the request ids once the
 * deletion returns true, or an empty set at once when nothing was pending. beginClear and endClear
 * bracket the database work, and endClear runs on both the error and success paths.
 */
package app.chunk;

import com.sendbird.android.SendBirdException;
import app.logging.Logger2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public class ChannelClearTask implements Runnable {
    public final PendingMessageManager manager;
    public final ResultCallback callback;
    public final MessageCollection collection;

    public ChannelClearTask(PendingMessageManager manager, ResultCallback callback, MessageCollection collection) {
        this.manager = manager;
        this.callback = callback;
        this.collection = collection;
    }

    @Override
    public void run() {
        Iterator<Map.Entry<String, ScheduledFuture<?>>> iterator = PendingMessageManager.getScheduledFutures(manager).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ScheduledFuture<?>> entry = iterator.next();
            // cancel(false) lets a task that is already running finish. Removing through the
            // iterator keeps the map iteration valid.
            entry.getValue().cancel(false);
            iterator.remove();
        }

        // HashSets, so duplicate ids collapse to a single entry.
        Collection requestIds = new HashSet();
        Collection pendingMessageIds = new HashSet();
        for(PendingMessage pending : (Collection<PendingMessage>) PendingMessageManager.getPendingMessages(manager).values()) {
            requestIds.add(pending.getRequestId());
            pendingMessageIds.add(pending.getMessageId());
        }

        // Cleared synchronously, before the database task is submitted.
        PendingMessageManager.getPendingMessages(manager).clear();
        PendingMessageManager.getRemovedIds(manager).clear();

        if(requestIds.isEmpty()) {
            if(null != callback) {
                // With nothing pending, no database work runs and beginClear/endClear are never
                // called.
                callback.onResult(Collections.emptySet());
            }
        } else {
            DbTaskRunner.submit(new ApiTask() {
                @Override
                public Object doInBackground(String userId) throws Exception {
                    PendingMessageManager.beginClear(ChannelClearTask.this.manager);
                    // Rows are deleted by message id, while the callback later reports request
                    // ids.
                    LocalDatabase.getInstance().deletePendingMessages(userId,
                    ChannelClearTask.this.collection.getChannelUrl(), pendingMessageIds);
                    return Boolean.TRUE;
                }

                @Override
                public void onPostExecute(Object result, SendBirdException e) {
                    Boolean cleared = (Boolean)result;
                    // On error the callback is not called; the error is only logged.
                    if (null != e) {
                        Logger2.error(e);
                        PendingMessageManager.endClear(ChannelClearTask.this.manager);
                    } else {
                        if (Boolean.TRUE == cleared) {
                            if (null != callback) {
                                callback.onResult(requestIds);
                            }
                        }
                        PendingMessageManager.endClear(ChannelClearTask.this.manager);
                    }

                }
            });
        }
    }
}
