/*
 * Reconciles pending messages against an empty chunk at a given timestamp. When any messages are
 * pending, it builds a time range from the timestamp and the sync status. It then dispatches the
 * pending changes computed against an empty message set.
 */
package app.chunk;

import app.logging.Logger2;

import java.util.Collections;

public class EmptyChunkTask implements Runnable {
    public final PendingMessageManager manager;
    public final int syncStatus;
    public final long timestamp;

    public EmptyChunkTask(PendingMessageManager manager, int syncStatus, long timestamp) {
        this.manager = manager;
        this.syncStatus = syncStatus;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        Logger2.debug("onEmptyChunkCreated: syncFinished=" + SyncStatusNames.describe(syncStatus));

        // With nothing pending, no changes are built or dispatched.
        if(PendingMessageManager.getPendingMessages(manager).isEmpty()) {
            return;
        }

        // Sync status 1 and 3 leave the lower bound open, 2 and 3 the upper bound
        long rangeMin;
        if(1 == syncStatus || 3 == syncStatus) {
            rangeMin = Long.MIN_VALUE;
        } else {
            rangeMin = timestamp;
        }

        long rangeMax;
        if(2 == syncStatus || 3 == syncStatus) {
            rangeMax = Long.MAX_VALUE;
        } else {
            // Example: status 0 with timestamp 500 gives the single-point range [500, 500], and
            // status 3 gives the full long range.
            rangeMax = timestamp;
        }

        // An empty set stands in for the chunk messages, and the pending messages are passed as
        // the manager's live values view.
        PendingMessageManager.PendingChanges changes = PendingMessageManager.buildPendingChanges(PendingMessageManager
                        .getPendingMessages(manager).values(), Collections.emptySet(), rangeMin,
                rangeMax);

        PendingMessageManager.dispatchChanges(manager, changes);
    }
}
