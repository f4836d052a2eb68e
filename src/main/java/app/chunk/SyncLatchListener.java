package app.chunk;

import com.sendbird.android.SendBirdException;
import app.logging.Logger2;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the shared latch down once per finished chunk sync, error or not. The call that reaches
 * zero starts the failed-message resend queues.
 */
public class SyncLatchListener implements ChunkSyncer.ChunkSyncListener {
    public final CountDownLatch latch;

    public SyncLatchListener(MessageCollectionManager manager, CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onSynced(SyncThread.SyncState syncState, SendBirdException e) {
        this.latch.countDown();
        Logger2.info("resumeSync onSynced. count : " + this.latch.getCount());
        if (this.latch.getCount() <= 0) {
            FailedMessageManager.getInstance().startAllQueues();
        }
    }
}
