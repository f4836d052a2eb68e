package app.chunk;

import com.sendbird.android.BaseMessage;
import app.logging.Logger2;

import java.util.List;

public class ChunkUpsertTask implements Runnable {
    public final PendingMessageManager manager;
    public final List chunkMessages;
    public final int syncStatus;

    public ChunkUpsertTask(PendingMessageManager manager, List chunkMessages, int syncStatus) {
        this.manager = manager;
        this.chunkMessages = chunkMessages;
        this.syncStatus = syncStatus;
    }

    @Override
    public void run() {
        Logger2.debug("onChunkUpserted: chunkMessages=" + MessageUtils.joinMessageIds(chunkMessages)
                + ", syncFinished=" + SyncStatusNames.describe(syncStatus));
        // An empty chunk gives no bounds, so it is only logged.
        if(chunkMessages.isEmpty()) {
            Logger2.warn("empty chunk in onChunkUpdated.");
        } else if(PendingMessageManager.getPendingMessages(manager).isEmpty()) {
            Logger2.debug("allPendingMessages.isEmpty");
        } else {
            Logger2.debug("syncFinished=" + SyncStatusNames.describe(syncStatus));

            // Sync status 1 and 3 leave the lower bound open, 2 and 3 the upper bound
            long rangeBottom;
            // Bounds come from the first and last elements, so the chunk is expected in ascending
            // createdAt. Example: createdAt values 100 to 250 with status 2 give the range
            // [100, Long.MAX_VALUE].
            if(1 == syncStatus || 3 == syncStatus) {
                rangeBottom = Long.MIN_VALUE;
            } else {
                rangeBottom = ((BaseMessage)chunkMessages.get(0)).getCreatedAt();
            }

            long rangeMaxTs;
            if(2 != syncStatus && 3 != syncStatus) {
                // This element's createdAt becomes the upper bound.
                BaseMessage lastMessage = (BaseMessage) chunkMessages.get(chunkMessages.size() - 1);
                rangeMaxTs = lastMessage.getCreatedAt();
            } else {
                rangeMaxTs = Long.MAX_VALUE;
            }

            PendingMessageManager.PendingChanges changes = PendingMessageManager.buildPendingChanges(PendingMessageManager.
                            getPendingMessages(manager).values(), chunkMessages, rangeBottom,
                    rangeMaxTs);
            PendingMessageManager.dispatchChanges(manager, changes);
        }
    }
}
