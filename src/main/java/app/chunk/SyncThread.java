package app.chunk;

/**
 * A background thread that syncs one direction of a chunk; state tells how far it got.
 */
public abstract class SyncThread extends Thread implements BaseSync {
    public volatile SyncState state = SyncState.NONE;
}
