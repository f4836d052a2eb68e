/*
 * Forwards each chunk sync error to ChunkSyncer.onRequestFinished for the syncer given at
 * construction, passing true, the sync state and the error.
 */
package app.chunk;

import com.sendbird.android.SendBirdException;

public class ChunkSyncListenerAdapter implements ChunkSyncer.ChunkSyncListener {
    public final ChunkSyncer syncer;

    public ChunkSyncListenerAdapter(ChunkSyncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void onError(ChunkRequester.SyncState syncState, SendBirdException error) {
        ChunkSyncer.onRequestFinished(syncer, true, syncState, error);
    }
}
