package app.chunk;

/**
 * What syncs messages of a chunk from the server shares: the state of one sync direction.
 */
public interface BaseSync {
    enum SyncState {
        NONE,
        RUNNING,
        PAUSED,
        FINISHED
    }
}
