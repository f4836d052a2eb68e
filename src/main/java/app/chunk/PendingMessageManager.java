package app.chunk;

import android.database.Cursor;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.logging.Logger2;

/**
 * The pending (sent, not yet confirmed) messages of one collection's channel. Its tasks run one
 * at a time on its own thread (post); the pending_message table keeps the messages across runs.
 * All maps are keyed by request id.
 */
public class PendingMessageManager implements EventBus {

    /** What a synced range says about the pending messages: which arrived and which failed. */
    public static class PendingChanges {
        public final Map<String, BaseMessage> sentMessages = new HashMap<>();
        public final Map<String, BaseMessage> failedMessages = new HashMap<>();
    }

    private final MessageCollection collection;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, PendingMessage> pendingMessages = new ConcurrentHashMap<>();
    private final Map<String, PendingMessage> unsavedMessages = new ConcurrentHashMap<>();
    private final Map<String, PendingMessage> storedMessages = new ConcurrentHashMap<>();
    private final Map<String, PendingMessage> sessionMessages = new ConcurrentHashMap<>();
    private final Map<String, ScheduledFuture<?>> scheduledFutures = new ConcurrentHashMap<>();
    private final Set<String> removedIds = ConcurrentHashMap.newKeySet();
    private final AtomicBoolean closed = new AtomicBoolean();
    private final AtomicBoolean flushing = new AtomicBoolean();
    private final AtomicInteger runningTasks = new AtomicInteger();
    private final AtomicInteger clearing = new AtomicInteger();
    private volatile boolean loaded;

    public PendingMessageManager(MessageCollection collection) {
        this.collection = collection;
    }

    @Override
    public void post(Runnable task) {
        if (!executor.isShutdown()) {
            executor.execute(task);
        }
    }

    public static MessageCollection getCollection(PendingMessageManager manager) {
        return manager.collection;
    }

    public static Map<String, PendingMessage> getPendingMessages(PendingMessageManager manager) {
        return manager.pendingMessages;
    }

    /** Pending messages not yet written to the pending_message table. */
    public static Map<String, PendingMessage> getUnsavedMessages(PendingMessageManager manager) {
        return manager.unsavedMessages;
    }

    /** Pending messages of the table and of this run, by which a message queued offline twice is caught. */
    public static Map<String, PendingMessage> getStoredMessages(PendingMessageManager manager) {
        return manager.storedMessages;
    }

    public static Map<String, PendingMessage> getCurrentSessionMessages(PendingMessageManager manager) {
        return manager.sessionMessages;
    }

    public static Map<String, ScheduledFuture<?>> getScheduledFutures(PendingMessageManager manager) {
        return manager.scheduledFutures;
    }

    public static Set<String> getRemovedIds(PendingMessageManager manager) {
        return manager.removedIds;
    }

    public static AtomicBoolean getClosedFlag(PendingMessageManager manager) {
        return manager.closed;
    }

    public static AtomicBoolean getFlushing(PendingMessageManager manager) {
        return manager.flushing;
    }

    public static boolean isOfflineMode(PendingMessageManager manager) {
        return SendBird.getConnectionState() != SendBird.ConnectionState.OPEN;
    }

    public static boolean isSyncFinished(PendingMessageManager manager) {
        return manager.collection.getSynchronizer().getSyncState(true) == BaseSync.SyncState.FINISHED;
    }

    /**
     * Reads the channel's stored pending messages on first use, and counts a database task as
     * running until release or finishFlush. Call it on a database worker.
     */
    public static void ensureLoaded(PendingMessageManager manager) throws SendBirdException {
        manager.runningTasks.incrementAndGet();
        synchronized (manager) {
            if (manager.loaded) {
                return;
            }
            String userId = AppConfig.getInstance().getUserId();
            Cursor cursor = null;
            try {
                cursor = LocalDatabase.getInstance().queryPendingMessages(userId, manager.collection.getChannelUrl());
                while (cursor.moveToNext()) {
                    BaseMessage message = BaseMessage.buildFromSerializedData(cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")));
                    PendingMessage pending = new PendingMessage(message, cursor.getLong(cursor.getColumnIndexOrThrow("start_at")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("end_at")));
                    if (!manager.removedIds.contains(pending.getRequestId())) {
                        manager.storedMessages.put(pending.getRequestId(), pending);
                        if (!manager.pendingMessages.containsKey(pending.getRequestId())) {
                            manager.pendingMessages.put(pending.getRequestId(), pending);
                        }
                    }
                }
                manager.loaded = true;
            } catch (Exception e) {
                Logger2.error(e);
                throw SyncErrors.buildSyncException(810001, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public static void release(PendingMessageManager manager) {
        manager.runningTasks.decrementAndGet();
    }

    public static void prepareFlush(PendingMessageManager manager) throws SendBirdException {
        ensureLoaded(manager);
    }

    public static void finishFlush(PendingMessageManager manager) {
        release(manager);
    }

    public static void resetFlushState(PendingMessageManager manager) {
        manager.flushing.set(false);
    }

    /** After a flush the table holds the pending messages, so later inserts are not written. */
    public static void notifyFlushComplete(PendingMessageManager manager) {
        manager.closed.set(true);
    }

    public static void beginClear(PendingMessageManager manager) {
        manager.clearing.incrementAndGet();
    }

    public static void endClear(PendingMessageManager manager) {
        manager.clearing.decrementAndGet();
    }

    /** Keeps the message as not yet stored, then writes it with the given task. */
    public static void submitInsert(PendingMessageManager manager, BaseMessage message, ApiTask task) {
        PendingMessage pending = manager.pendingMessages.get(message.getRequestId());
        if (pending != null) {
            manager.unsavedMessages.put(pending.getRequestId(), pending);
        }
        manager.post(new ExecuteTask(manager, task));
    }

    /**
     * Drops the message from every map and, when it was pending, its row; the callback then gets
     * the pending copy, or null when the message was not pending.
     */
    public static void removeMessage(PendingMessageManager manager, BaseMessage message, boolean cancelled,
                                     PendingMessageCallback callback) {
        String requestId = message.getRequestId();
        PendingMessage pending = manager.pendingMessages.remove(requestId);
        manager.unsavedMessages.remove(requestId);
        manager.storedMessages.remove(requestId);
        manager.sessionMessages.remove(requestId);
        manager.removedIds.add(requestId);
        Logger2.debug("removeMessage : " + requestId + ", pending : " + pending + ", cancelled : " + cancelled);
        if (pending == null) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        DbTaskRunner.submit(new DeletePendingMessageTask(manager, message, callback, pending));
    }

    /**
     * Pending messages whose request id a synced message carries were sent; the others whose whole
     * range lies inside the synced range [from, until] did not arrive there, so they failed.
     */
    public static PendingChanges buildPendingChanges(Collection<PendingMessage> pending, Collection<?> chunkMessages,
                                                     long from, long until) {
        Map<String, BaseMessage> synced = new HashMap<>();
        for (Object item : chunkMessages) {
            BaseMessage message = (BaseMessage) item;
            if (!message.getRequestId().isEmpty()) {
                synced.put(message.getRequestId(), message);
            }
        }
        PendingChanges changes = new PendingChanges();
        for (PendingMessage message : pending) {
            if (synced.containsKey(message.getRequestId())) {
                changes.sentMessages.put(message.getRequestId(), message.getMessage());
            } else if (message.getStartAt() >= from && message.getEndAt() <= until) {
                changes.failedMessages.put(message.getRequestId(), message.getMessage());
            }
        }
        return changes;
    }

    /** Takes sent and failed messages out of the table, tells the collections, then drops them from the queue. */
    public static void dispatchChanges(final PendingMessageManager manager, final PendingChanges changes) {
        final List<String> requestIds = new ArrayList<>(changes.sentMessages.keySet());
        requestIds.addAll(changes.failedMessages.keySet());
        if (requestIds.isEmpty()) {
            return;
        }
        DbTaskRunner.submit(new ApiTask<Integer>() {
            @Override
            public Integer call(String userId) throws Exception {
                return LocalDatabase.getInstance().deletePendingMessages(userId, manager.collection.getChannelUrl(), requestIds);
            }

            @Override
            public void onDone(Integer result, SendBirdException e) {
                final Map<String, BaseMessage> sent = new HashMap<>(changes.sentMessages);
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        new ChannelChangesResultCallback(manager, sent, changes).onResult(new ArrayList<>(sent.values()));
                        for (String requestId : requestIds) {
                            manager.pendingMessages.remove(requestId);
                            manager.unsavedMessages.remove(requestId);
                            manager.storedMessages.remove(requestId);
                            manager.sessionMessages.remove(requestId);
                        }
                    }
                });
            }
        });
    }

    public static String describeMessages(Collection<PendingMessage> messages) {
        return String.valueOf(messages);
    }

    /** Cancels scheduled work and forgets every pending message held in memory. */
    public void cancelAll() {
        for (ScheduledFuture<?> future : scheduledFutures.values()) {
            future.cancel(false);
        }
        scheduledFutures.clear();
        pendingMessages.clear();
        unsavedMessages.clear();
        storedMessages.clear();
        sessionMessages.clear();
    }

    /** Ends the queue: nothing more is written, and its thread stops after the current task. */
    void close() {
        cancelAll();
        closed.set(true);
        executor.shutdown();
    }
}
