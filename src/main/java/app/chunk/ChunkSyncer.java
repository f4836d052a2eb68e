package app.chunk;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Syncs a collection's current chunk with the server: one MessageSyncThread fetches older
 * messages from the chunk's start, another newer ones from its end. Listeners added for a
 * direction hear that direction's next state once, on the syncer's own notifier thread; a
 * direction that is not running answers at once with its state.
 */
public class ChunkSyncer implements ChunkRequester {

    public interface ChunkSyncListener {
        default void onStateChanged(SyncState syncState, SendBirdException e) {
        }

        default void onError(SyncState syncState, SendBirdException e) {
            onStateChanged(syncState, e);
        }

        default void onSynced(SyncState syncState, SendBirdException e) {
            onError(syncState, e);
        }
    }

    private final GroupChannel channel;
    private final MessageFilter filter;
    private final long viewpointTimestamp;
    private final List<ChunkSyncListener> prevListeners = new ArrayList<>();
    private final List<ChunkSyncListener> nextListeners = new ArrayList<>();
    private final ExecutorService notifier = newNotifier();
    private MessageChunk chunk;
    private MessageSyncThread prevThread;
    private MessageSyncThread nextThread;

    public ChunkSyncer(GroupChannel channel, MessageFilter filter, long viewpointTimestamp) {
        this.channel = channel;
        this.filter = filter;
        this.viewpointTimestamp = viewpointTimestamp;
    }

    /**
     * Starts both directions unless they run already. The chunk is the stored one around the
     * viewpoint, or a new one at the viewpoint.
     */
    public synchronized void start() {
        if (chunk == null) {
            chunk = MessageCollectionManager.getInstance().getMessageChunkContainer()
                    .getCurrentChunk(channel.getUrl(), filter, viewpointTimestamp, true, false);
            if (chunk == null) {
                chunk = MessageChunk.atViewpoint(channel.getUrl(), viewpointTimestamp, filter);
            }
        }
        if (prevThread == null || !isRunning(prevThread)) {
            prevThread = new MessageSyncThread(channel, chunk, false, true);
            prevThread.setEventListener(new ChunkSyncListener() {
                @Override
                public void onError(SyncState syncState, SendBirdException e) {
                    onRequestFinished(ChunkSyncer.this, false, syncState, e);
                }
            });
            prevThread.state = SyncState.RUNNING;
            prevThread.start();
        }
        if (nextThread == null || !isRunning(nextThread)) {
            nextThread = new MessageSyncThread(channel, chunk, true, true);
            nextThread.setEventListener(new ChunkSyncListenerAdapter(this));
            nextThread.state = SyncState.RUNNING;
            nextThread.start();
        }
    }

    private static boolean isRunning(SyncThread thread) {
        return thread.state == SyncState.RUNNING;
    }

    private static ExecutorService newNotifier() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** Pauses both directions after their current page. */
    public synchronized void stop() {
        if (prevThread != null) {
            prevThread.pause();
        }
        if (nextThread != null) {
            nextThread.pause();
        }
    }

    public synchronized String getChunkId() {
        return chunk == null ? null : chunk.getChunkId();
    }

    /** NONE until the direction has started. */
    public synchronized SyncState getSyncState(boolean isNext) {
        SyncThread thread = isNext ? nextThread : prevThread;
        return thread == null ? SyncState.NONE : thread.state;
    }

    /** The state a fetch in that direction starts from. */
    public SyncState createSyncParams(boolean isNext) {
        return getSyncState(isNext);
    }

    public synchronized void addSyncListener(boolean isNext, final ChunkSyncListener listener) {
        final SyncThread thread = isNext ? nextThread : prevThread;
        if (thread == null || isRunning(thread)) {
            (isNext ? nextListeners : prevListeners).add(listener);
        } else {
            final SyncState state = thread.state;
            notifier.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSynced(state, null);
                }
            });
        }
    }

    /** Hands a direction's new state to the listeners waiting for it, each once. */
    public static void onRequestFinished(ChunkSyncer syncer, boolean isNext, final SyncState state,
                                         final SendBirdException e) {
        final List<ChunkSyncListener> listeners;
        synchronized (syncer) {
            List<ChunkSyncListener> waiting = isNext ? syncer.nextListeners : syncer.prevListeners;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (final ChunkSyncListener listener : listeners) {
            syncer.notifier.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSynced(state, e);
                }
            });
        }
    }
}
