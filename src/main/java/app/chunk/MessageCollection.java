/*
 * Keeps one group channel's messages in memory for a UI: two sorted lists hold them, chunk
 * messages inside the current locally stored chunk and temp messages outside it, alongside a
 * lock-guarded list of failed messages and a PendingMessageManager for pending ones. Loading runs
 * on a single-thread executor: syncWithServer reads the local database through loadMessages,
 * moveToChunk files the rows into the two lists, and fetchRemaining either ends the fetch or hands
 * it to a FetchSession that waits on the ChunkSyncer and reconciles temp messages with the chunk.
 * Every change reaches the MessageCollectionHandler through the notify methods, which post to the
 * UI thread, and applyMessageChanges clears the loading flag and trims the cache. The constructor
 * registers with MessageCollectionManager and starts resumeSync; remove and destroy undo that,
 * after which submitTask refuses work.
 */
package app.chunk;

import android.database.Cursor;
import android.util.Pair;

import app.handlers.ChannelQueryCallback;
import app.handlers.FinishHandler;
import app.handlers.MessageCollectionCreateHandler;
import app.handlers.MessageCollectionHandler;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;
import com.sendbird.android.User;
import com.sendbird.android.SendBird;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Messages of a group channel kept in memory: messages inside the current chunk
 * and temporary messages outside of it.
 */
public class MessageCollection {

    /**
     * chunkMessageList holds messages inside the current chunk and tempMessageList the rest; both
     * stay sorted after each add. The add helpers keep a message id from being added to both lists.
     */
    private List<BaseMessage> chunkMessageList;
    /**
     * Both lists are changed in place by the add and remove helpers and handed out live by the
     * accessors, and the chunk list is also passed as is to QueueMessageTask, so code outside this
     * class sees the same objects.
     */
    private List<BaseMessage> tempMessageList;

    /**
     * Read when each queued UI runnable runs, not when the event is posted, so a handler set or
     * cleared in between decides who gets that event; destroy sets it to null.
     */
    private MessageCollectionHandler mMessageCollectionHandler;
    private GroupChannel mChannel;
    private MessageFilter mFilter;
    /**
     * Anchor for the first load: loadMessages and FetchSession read from here, inclusive, while
     * their lists are empty. resetViewpointTimestamp changes it and rebuilds the synchronizer
     * around it.
     */
    private long mViewpointTimestamp;
    /**
     * Not changed anywhere in this class; it is only read back through the two getLimit accessors.
     */
    private int mLimit = 20;

    /**
     * Replaced by resetViewpointTimestamp, so getSynchronizer returns whichever instance is
     * current at the time of the call.
     */
    private ChunkSyncer mSynchronizer;
    /**
     * Single-thread executor: submitted tasks run one at a time in submission order, which keeps
     * loading, inserts and resets that go through submitTask from touching the two lists at the
     * same time.
     */
    private ExecutorService mExecutorService;
    /**
     * Typed as EventBus but always created as a PendingMessageManager in the constructor; every
     * use in this class casts it back.
     */
    private EventBus mPendingMessageManager;

    /**
     * Set by fetchAllNextMessages and the setters, cleared by applyMessageChanges when a
     * next-direction load finishes; fetchAllNextMessages refuses to start while it is true.
     */
    private boolean mIsNextLoading = false;
    private boolean mIsPrevLoading = false;
    /**
     * True from the moment resumeSync asks for change logs until pauseSync or a setter clears it.
     * While true, resumeSync only attaches its listener, and fetchRemaining does not count a
     * PAUSED synchronizer as paused.
     */
    private boolean mIsApplyingChangeLog = false;
    /**
     * Set once by destroy; from then on submitTask returns null instead of queuing work.
     */
    private boolean mIsCollectionRemoved = false;

    /**
     * Every method of this class that reads or changes mFailedMessages does so while synchronized
     * on this object; the accessors expose both the list and this lock to package tasks.
     */
    private final Object mFailedMessagesLock = new Object();
    private List<BaseMessage> mFailedMessages;

    /**
     * The lists, synchronizer and pending manager are all built before registration and before the
     * final resumeSync(null), which reads mChannel and mSynchronizer; with a null listener no
     * caller is told when sync finishes.
     */
    public MessageCollection(GroupChannel channel, MessageFilter filter, long ts) {
        this.mChannel = channel;
        this.mFilter = filter;
        this.mViewpointTimestamp = ts;

        this.chunkMessageList = new ArrayList<>();
        this.tempMessageList = new ArrayList<>();
        this.mFailedMessages = new ArrayList<>();

        this.mSynchronizer = new ChunkSyncer(channel, filter, ts);
        this.mExecutorService = Executors.newSingleThreadExecutor();
        this.mPendingMessageManager = new PendingMessageManager(this);
        MessageCollectionManager.getInstance().addCollection(this);

        // Queues the channel with FailedMessageManager; destroy calls removeEmptyQueue for the
        // same channel URL.
        FailedMessageManager.getInstance().enqueue(mChannel);

        resumeSync(null);
    }

    public void setCollectionHandler(MessageCollectionHandler listener) {
        mMessageCollectionHandler = listener;
    }

    /**
     * Only logs on the calling thread; the work runs in SendTask on the executor. After destroy,
     * submitTask returns null, the task never runs and the handler gets no callback.
     */
    public void fetchMessages(int direction, FinishHandler handler) {
        Logger2.debug("direction : " + FetchDirection.describe(direction) + ", nextLoading : " + mIsNextLoading + ", prevLoading : " + mIsPrevLoading);
        submitTask(new SendTask(this, direction, handler));
    }

    public GroupChannel getChannel() {
        return mChannel;
    }

    /**
     * Builds a collection for the channel URL: from the locally cached channel when there is one,
     * else from the channel fetched from the server. The handler gets it on the main thread.
     */
    public static void create(String channelUrl, MessageFilter filter, long viewpointTimestamp,
                              MessageCollectionCreateHandler handler) {
        DbTaskRunner.submit(new ChunkRequestState(channelUrl, handler, filter, viewpointTimestamp));
    }

    /** Reads the channel's failed messages from the local database into the collection. */
    public void fetchFailedMessages(ChannelQueryCallback handler) {
        DbTaskRunner.submit(new FetchFailedMessagesTask(this, handler));
    }

    /** Stores an edited message and reports it as updated to the collections of its channel. */
    public void updateMessage(final BaseMessage message) {
        // A null message is ignored: nothing is written and no collection is told.
        if (message == null) {
            return;
        }
        DbTaskRunner.submit(new ApiTask<Void>() {
            @Override
            public Void call(String userId) throws Exception {
                LocalDatabase.getInstance().upsertMessages(userId, Collections.singletonList(message), false);
                return null;
            }

            @Override
            public void onDone(Void result, SendBirdException e) {
                // A fresh ArrayList is passed, so receivers get a list they can change, unlike the
                // singletonList used for the upsert.
                MessageCollectionManager.getInstance().onMessagesUpdated(getChannelUrl(),
                        new ArrayList<>(Collections.singletonList(message)));
            }
        });
    }

    public String getChannelUrl() {
        return mChannel.getUrl();
    }

    public MessageFilter getFilter() {
        return mFilter;
    }

    /**
     * Counts only the two in-memory lists; pending and failed messages are not included.
     */
    public int getMessageCount() {
        return chunkMessageList.size() + tempMessageList.size();
    }

    /**
     * Returns a new list with all chunk messages followed by all temp messages. Each part is
     * sorted, but the whole is not merged by createdAt, so a temp message older than the chunk
     * still comes last.
     */
    public List<BaseMessage> getAllMessages() {
        List<BaseMessage> messages = new ArrayList<>();
        messages.addAll(chunkMessageList);
        messages.addAll(tempMessageList);
        return messages;
    }

    public void handleSendMessageResponse(BaseMessage message, SendBirdException e) {
        if (message == null) {
            Logger2.debug("handleSendMessageResponse(). given message is null");
            return;
        }

        // On a send error the resend policy's ordinal picks the outcome: 0 deletes the message, 1
        // or 2 keeps a UserMessage through appendMessage and deletes any other type, and any other
        // ordinal does nothing. A failed FileMessage under ordinal 1, for example, goes to
        // deleteMessage.
        if (e != null) {
            // Ordinal of the configured resend policy.
            int ordinal = AppConfig.getInstance().getOptions().getResendPolicy().ordinal();
            if (ordinal == 0) {
                deleteMessage(message);
            } else if (ordinal == 1 || ordinal == 2) {
                if (message instanceof UserMessage) {
                    appendMessage(message);
                } else {
                    deleteMessage(message);
                }
            }
            return;
        }
        // With no error the message goes to appendMessage, which for a nonzero id removes its
        // pending copy and then stores it.
        appendMessage(message);
    }

    /**
     * Returns the last chunk entry for next and the first for previous, or null when the chunk
     * list is empty; FetchSession treats that null as the initial load, and loadMessages weighs it
     * against the temp edge.
     */
    public final BaseMessage getChunkOffset(boolean isNext) {
        Logger2.debug("chunkMessageSize : " + chunkMessageList.size() + ", isNext : " + isNext);
        if (chunkMessageList.size() == 0) {
            return null;
        } else {
            return isNext ? chunkMessageList.get(chunkMessageList.size() - 1) : chunkMessageList.get(0);
        }
    }

    /**
     * AdminMessages are never mine. Otherwise the sender's getUserId() is compared with SendBird.getCurrentUser()'s. When
     * the sender, its getUserId() or SendBird.getCurrentUser() is null, the answer falls back to the message id being 0 or less.
     */
    public final boolean isMyMessage(BaseMessage message) {
        if (message instanceof AdminMessage) {
            return false;
        }

        // Only UserMessage and FileMessage reach this cast; any other BaseMessage subtype throws
        // ClassCastException, and a null message throws NullPointerException on getSender.
        User sender = message instanceof UserMessage ? ((UserMessage) message).getSender() : ((FileMessage) message).getSender();

        User currentUser = SendBird.getCurrentUser();
        if (sender != null && sender.getUserId() != null && currentUser != null) {
            return currentUser.getUserId().equals(sender.getUserId());
        } else {
            return (message.getMessageId() <= 0);
        }
    }

    /**
     * ChunkSyncer listener for one fetch in one direction. It keeps the requested page limit and
     * how many messages are still wanted across callbacks, and registers itself on the
     * synchronizer again whenever more must come from a later sync state.
     */
    public class FetchSession implements ChunkSyncer.ChunkSyncListener {

        public boolean isNext;
        public int limit;
        /**
         * Decreased by the number of chunk messages read in each callback; while it stays above
         * zero the session keeps fetching, through the synchronizer or through syncWithServer.
         */
        public int remainingCount;
        public FinishHandler handler;

        public FetchSession(boolean isNext, int limit, int remainingCount, FinishHandler handler) {
            this.isNext = isNext;
            this.limit = limit;
            this.remainingCount = remainingCount;
            this.handler = handler;
        }

        /**
         * Runs the whole body on the collection's executor and blocks the calling thread in
         * future.get until it ends. If the collection was destroyed, submitTask returns null, the
         * body never runs and the handler is not called.
         */
        @Override
        public void onStateChanged(final BaseSync.SyncState syncState, final SendBirdException e) {
            Logger2.debug("isNext = " + isNext + ", syncState : " + syncState + ", e : " + e);

            Future<?> future = submitTask(new Runnable() {
                @Override
                public void run() {
                    // A sync error ends the fetch: applyMessageChanges with isFinished true clears
                    // this direction's loading flag, then the handler gets false and the error on
                    // the UI thread.
                    if (e != null) {
                        applyMessageChanges(isNext, null, null, null, true);
                        AppConfig.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (handler != null) {
                                    handler.onFinished(false, e);
                                }
                            }
                        });
                        return;
                    }
                    // Temp messages at or beyond the chunk edge in this direction, in a fresh list
                    // that this method may clear.
                    List<BaseMessage> tempMessages = filterTempMessages(isNext);
                    Logger2.debug("tempMessages size : " + tempMessages.size() + ", temp : " + tempMessages + ", remainingCount : " + remainingCount);

                    // Nothing waits beyond the edge, so the database is read straight away for the
                    // larger of the page limit and what is still owed; limit 20 with
                    // remainingCount 35 asks for 35.
                    if (tempMessages.size() == 0) {
                        syncWithServer(isNext, Math.max(limit, remainingCount), syncState, handler);
                    } else {
                        MessageChunk chunk = MessageCollectionManager.getInstance().getMessageChunkContainer()
                                .findChunk(getChannel().getUrl(), getFilter(), getViewpointTimestamp(), getSynchronizer().getChunkId(), true);
                        // Without a chunk for this channel, filter, viewpoint and chunk id nothing
                        // can be reconciled, so the fetch ends with false and no error.
                        if (chunk == null) {
                            Logger2.debug("There is no chunk.");
                            applyMessageChanges(isNext, null, null, null, true);

                            AppConfig.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (handler != null) {
                                        handler.onFinished(false, null);
                                    }
                                }
                            });
                            return;
                        }

                        // Only the first and last temp messages are tested against the chunk; the
                        // ones in between are not checked.
                        boolean hasMessageInChunk = chunk.contains(tempMessages.get(0)) || chunk.contains(tempMessages.get(tempMessages.size() - 1));
                        if (!hasMessageInChunk) {
                            Logger2.debug("None in chunk. remainingFetchCount : " + remainingCount);
                            // None of the temporary messages belongs to the chunk.
                            removeFromTemp(tempMessages);
                            // The events get a copy because tempMessages is cleared two lines
                            // later while the posted UI runnables still hold whatever list they
                            // were given.
                            List<BaseMessage> clone = new ArrayList<>(tempMessages);
                            notifyMessageEvent(clone, QueueAction.REMOVE);
                            notifySucceededEvent(clone, QueueAction.REMOVE);
                            tempMessages.clear();

                            // With sync already finished the synchronizer is started again and
                            // this session waits for its next state; otherwise the code goes on
                            // below with an empty temp list.
                            if (syncState == BaseSync.SyncState.FINISHED) {
                                getSynchronizer().start();
                                getSynchronizer().addSyncListener(isNext, FetchSession.this);
                                return;
                            }
                        }

                        // Reads at least as many chunk messages as there are temp messages to
                        // reconcile; limit 20 with 25 temp messages reads 25.
                        int limit = Math.max(FetchSession.this.limit, tempMessages.size());
                        Logger2.debug("isNext : " + isNext + ", current chunk : " + chunk + ", limit : " + limit);

                        // Load messages of the chunk next to the current offset.
                        BaseMessage exclusive = getChunkOffset(isNext);
                        boolean isInitialMessages = exclusive == null;

                        List<BaseMessage> chunkMessages = new ArrayList<>();
                        long ts = getViewpointTimestamp();
                        if (exclusive != null) {
                            ts = exclusive.getCreatedAt();
                        }
                        Logger2.debug("isNext : " + isNext + ", chunkOffset : " + exclusive + ", ts : " + ts + ", isInitialMessages : " + isInitialMessages);
                        List<BaseMessage> messages = null;
                        try {
                            // Inclusive only on the initial load, so a message exactly at the
                            // viewpoint timestamp is taken, while an existing chunk edge is not
                            // read a second time.
                            messages = fetchMessagesInChunk(chunk, ts, isNext, limit, isInitialMessages);
                            if (messages != null) {
                                chunkMessages.addAll(messages);
                            }
                        } catch (final SendBirdException e1) {
                            Logger2.warning(e1);
                            applyMessageChanges(isNext, null, null, null, true);

                            AppConfig.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (handler != null) {
                                        handler.onFinished(false, e1);
                                    }
                                }
                            });
                            // Null marks the failure for the check below, which returns because
                            // the handler has already been told.
                            chunkMessages = null;
                        }

                        if (chunkMessages != null) {
                            Logger2.debug("isNext : " + isNext + ", messages in chunk : " + (messages == null ? -1 : messages.size()));
                            // Only the initial load tops up from the other side of the viewpoint.
                            // With limit 20 and 12 messages found in the first direction, 8 more
                            // are read in the other one.
                            boolean insufficient = (messages == null || messages.size() < limit);
                            if (isInitialMessages && insufficient) {
                                // Fill up with messages from the other direction.
                                int remainingLimit;
                                if (messages == null) {
                                    remainingLimit = limit;
                                } else {
                                    remainingLimit = limit - messages.size();
                                }
                                Logger2.debug("isNext : " + isNext + ", fetch more from other direction, remainingLimit : " + remainingLimit);

                                try {
                                    // The second read is exclusive unless the first returned null,
                                    // so messages at the viewpoint timestamp, already taken by the
                                    // inclusive first read, are not added twice.
                                    List<BaseMessage> messagesToTheOtherDirection = fetchMessagesInChunk(chunk, ts, !isNext, remainingLimit, messages == null);
                                    if (messagesToTheOtherDirection != null) {
                                        chunkMessages.addAll(messagesToTheOtherDirection);
                                        // Sorted again because the other-direction messages land
                                        // on the far side of the viewpoint from the first batch.
                                        MessageUtils.sortByCreatedAt(chunkMessages);
                                    }

                                    Logger2.debug("isNext : " + isNext + ", messages to the other direction : " + (messagesToTheOtherDirection == null ? -1 : messagesToTheOtherDirection.size()));
                                } catch (SendBirdException e2) {
                                    Logger2.warning(e2);
                                }
                            }
                            Logger2.debug("isNext : " + isNext + ", total messages in chunk : " + chunkMessages);
                        }

                        Logger2.debug("chunkMessages : " + (chunkMessages == null ? -1 : chunkMessages.size()) + ", messages : " + chunkMessages);
                        if (chunkMessages == null) {
                            return;
                        }

                        // Process messages fetched from the chunk and remove them from the temp list.
                        int inserted = chunkMessages.size();
                        // Counts every message read from the chunk, including those that only
                        // matched existing temp messages.
                        remainingCount -= inserted;
                        // Compares against the smaller of limit and 100: with limit 150, 100
                        // inserted counts as full, while limit 20 with 12 inserted does not.
                        boolean hasFetchedToSyncLimit = (inserted >= Math.min(limit, 100));
                        Logger2.debug("hasFetchedToSyncLimit : " + hasFetchedToSyncLimit + ", isNext : " + isNext + ", remainingCount : " + remainingCount + ", syncState : " + syncState);
                        Logger2.debug("inserted : " + chunkMessages.size() + ", tempMessages : " + tempMessages.size());

                        // With nothing read from the chunk, reconciliation and events are skipped
                        // and only the pending check at the end runs.
                        if (!chunkMessages.isEmpty()) {
                            List<BaseMessage> deleteTargets = new ArrayList<>();
                            List<BaseMessage> updateTargets = new ArrayList<>();
                            List<BaseMessage> insertTargets = new ArrayList<>();
                            for (BaseMessage temp : tempMessages) {
                                // Split the intersection into updated and unchanged messages; the rest of temp is deleted.
                                boolean stop = false;
                                // Matching is by id. Each chunk message is removed on its first
                                // match, so it pairs with at most one temp message. A temp message
                                // with no match ends up in deleteTargets.
                                Iterator<BaseMessage> iterator = chunkMessages.iterator();
                                while (iterator.hasNext()) {
                                    BaseMessage chunkMessage = iterator.next();
                                    if (temp.getMessageId() == chunkMessage.getMessageId()) {
                                        // In both cases the chunk copy is the one kept, replacing
                                        // the temp copy once addToChunkMessages runs.
                                        if (!temp.equals(chunkMessage)) {
                                            updateTargets.add(chunkMessage);
                                        } else {
                                            insertTargets.add(chunkMessage);
                                        }
                                        iterator.remove();
                                        stop = true;
                                        break;
                                    }
                                }

                                if (!stop) {
                                    deleteTargets.add(temp);
                                }
                            }

                            // Remaining chunkMessages are new messages.
                            addToChunkMessages(chunkMessages);
                            addToChunkMessages(updateTargets);
                            addToChunkMessages(insertTargets);
                            removeFromTemp(deleteTargets);

                            if (hasFetchedToSyncLimit) {
                                // A full batch with more owed and sync not finished is reported
                                // without finishing, so the loading flag stays set while the
                                // session waits for the next sync state. insertTargets are never
                                // reported, since those messages were already shown from temp.
                                if (remainingCount > 0 && syncState != BaseSync.SyncState.FINISHED) {
                                    // fetch again
                                    applyMessageChanges(isNext, chunkMessages, updateTargets, deleteTargets, false);
                                    getSynchronizer().addSyncListener(isNext, FetchSession.this);
                                } else {
                                    applyMessageChanges(isNext, chunkMessages, updateTargets, deleteTargets, true);
                                    // hasMore tells FetchEndTask whether the synchronizer still
                                    // had work when this batch was read.
                                    boolean hasMore = (syncState != BaseSync.SyncState.FINISHED);
                                    Logger2.debug("finished fetch. hasMore : " + hasMore);
                                    AppConfig.runOnUiThread(new FetchEndTask(FetchSession.this, hasMore));
                                }
                            } else {
                                // A short batch means the chunk had no more; if more is owed, the
                                // rest is read from the database through syncWithServer for the
                                // larger of the page limit and the remaining count.
                                if (remainingCount > 0) {
                                    // fetch again
                                    applyMessageChanges(isNext, chunkMessages, updateTargets, deleteTargets, false);
                                    syncWithServer(isNext, Math.max(FetchSession.this.limit, remainingCount), syncState, handler);
                                } else {
                                    applyMessageChanges(isNext, chunkMessages, updateTargets, deleteTargets, true);

                                    AppConfig.runOnUiThread(new FetchEndTask(FetchSession.this));
                                }
                            }
                        }

                        // Runs after every path that reaches the end of the body, including an
                        // empty chunk read, but not after the early returns above.
                        checkPendingMessages();
                    }
                }
            });
            Logger2.debug("future : " + future);

            // Blocks the calling thread until the body has run; any exception thrown inside it is
            // only logged.
            if (future != null) {
                try {
                    future.get();
                } catch (Exception e1) {
                    Logger2.error(e1);
                }
            }
        }

        /**
         * Posts a ChannelClearTask to the pending message manager with a callback bound to this
         * session; the cast relies on the constructor having created a PendingMessageManager.
         */
        public void checkPendingMessages() {
            Logger2.debug("checkPendingMessages");
            PendingMessageManager pendingMessageManager = (PendingMessageManager) getPendingMessageManager();
            PendingCheckCallback callback = new PendingCheckCallback(this);
            Logger2.debug("clear");
            pendingMessageManager.post(new ChannelClearTask(pendingMessageManager, callback, MessageCollection.this));
        }

        /**
         * Reads every stored message of the chunk's startAt to endAt range, then keeps those past
         * ts in the requested direction that chunk.contains accepts. Returns null for a limit of 0
         * or less, otherwise a list that may be empty.
         */
        public final List<BaseMessage> fetchMessagesInChunk(final MessageChunk chunk, final long ts, final boolean isNext,
                                                             final int limit, final boolean inclusive) throws SendBirdException {
            if (limit <= 0) {
                return null;
            }
            // onDone stores the task's error here, and the check after executeBlocking rethrows it
            // if set, so callers get a SendBirdException rather than a callback.
            final AtomicReference<SendBirdException> exception = new AtomicReference<>();
            List<BaseMessage> messages = DbTaskRunner.executeBlocking(new ApiTask<List<BaseMessage>>() {
                @Override
                public List<BaseMessage> call(String userId) throws Exception {
                    Logger2.debug("getMessagesInChunk(). chunkId = " + chunk.getChunkId() + ", ts = " + ts + ", inclusive : " + inclusive
                            + ", isNext = " + isNext);
                    List<BaseMessage> result = new ArrayList<>();
                    Logger2.debug("getMessagesByChunk. userId = " + userId + " , channelUrl = " + chunk.getChannelUrl());
                    List<BaseMessage> loaded = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        cursor = LocalDatabase.getInstance().getMessagesCursorInRange(userId, chunk.getChannelUrl(), chunk.getStartAt(), chunk.getEndAt());
                        if (cursor != null && cursor.getCount() != 0) {
                            while (cursor.moveToNext()) {
                                // Rows without serialized data are skipped; a failure while
                                // reading or decoding is wrapped by SyncErrors and surfaces
                                // through onDone.
                                byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                                if (blob != null) {
                                    loaded.add(BaseMessage.buildFromSerializedData(blob));
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                        throw SyncErrors.buildSyncException(810001, e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // The previous direction walks loaded from its last row back, so messages
                    // nearest ts are taken first, and reverses the picks so the result keeps the
                    // cursor's order. With limit 2, ts 20 and createdAt 15, 16, 16, 18, it takes
                    // 18, 16, 16, stops at 15 and returns 16, 16, 18.
                    if (!isNext) {
                        int size = loaded.size();
                        while (--size >= 0) {
                            BaseMessage message = loaded.get(size);
                            long createdAt = message.getCreatedAt();
                            // inclusive lets a message exactly at ts in; the caller sets it only
                            // for the initial load or after an empty first read.
                            if ((createdAt < ts || (inclusive && createdAt == ts)) && chunk.contains(message)) {
                                // Past the limit, only messages sharing the last timestamp are still taken.
                                if (result.size() >= limit && message.getCreatedAt() != ts) {
                                    BaseMessage last = result.isEmpty() ? null : result.get(result.size() - 1);
                                    if (last == null || last.getCreatedAt() != message.getCreatedAt()) {
                                        break;
                                    }
                                }
                                result.add(message);
                            }
                        }
                        Collections.reverse(result);
                        return result;
                    }
                    for (int i = 0; i < loaded.size(); i++) {
                        BaseMessage message = loaded.get(i);
                        long createdAt = message.getCreatedAt();
                        if ((createdAt > ts || (inclusive && createdAt == ts)) && chunk.contains(message)) {
                            // The limit can be exceeded by messages tying on createdAt. With limit
                            // 3, ts 9 and createdAt values 10, 11, 12, 12, 13, the result is 10,
                            // 11, 12, 12, and the loop stops at 13. A message whose createdAt
                            // equals ts is never cut off.
                            if (result.size() >= limit && message.getCreatedAt() != ts) {
                                BaseMessage last = result.isEmpty() ? null : result.get(result.size() - 1);
                                if (last == null || last.getCreatedAt() != message.getCreatedAt()) {
                                    break;
                                }
                            }
                            result.add(message);
                        }
                    }
                    return result;
                }

                @Override
                public void onDone(List<BaseMessage> result, SendBirdException e) {
                    exception.set(e);
                }
            });
            if (exception.get() != null) {
                throw exception.get();
            }

            // A null result becomes an empty list, so callers see null only for a limit of 0 or
            // less.
            return messages == null ? new ArrayList<BaseMessage>() : messages;
        }
    }

    /**
     * Splits messages by chunk.contains, sending all of them to temp when no chunk exists, then
     * pulls temp messages inside the chunk's range across. The count is forChunk's size after
     * addToChunkMessages has removed ids the chunk list already held, so only newly added chunk
     * messages count, and messages moved over from temp do not.
     */
    public final int moveToChunk(List<BaseMessage> messages) {
        // Put messages in the chunk range to the chunk message list.
        List<BaseMessage> forChunk = new ArrayList<>();
        List<BaseMessage> forTemp = new ArrayList<>();

        MessageChunk chunk = MessageCollectionManager.getInstance().getMessageChunkContainer().findChunk(mChannel.getUrl(), mFilter, mViewpointTimestamp, mSynchronizer.getChunkId(), true);
        Logger2.debug("currentChunk : " + chunk);
        if (chunk == null) {
            forTemp.addAll(messages);
        } else {
            for (BaseMessage message : messages) {
                if (chunk.contains(message)) {
                    forChunk.add(message);
                } else {
                    forTemp.add(message);
                }
            }
        }

        addToChunkMessages(forChunk);
        addToTempMessages(forTemp);

        moveTempToChunk(chunk);
        return forChunk.size();
    }

    /**
     * Uses the chunk's startAt to endAt range with both ends inclusive, not chunk.contains: a
     * message at createdAt 100 moves for a range of 100 to 200. A null chunk moves nothing.
     */
    public final void moveTempToChunk(MessageChunk currentChunk) {
        Logger2.debug("currentChunk : " + currentChunk);
        if (currentChunk == null) {
            return;
        }

        List<BaseMessage> chunkMessages = new ArrayList<>();
        Iterator<BaseMessage> it = tempMessageList.iterator();
        while (it.hasNext()) {
            BaseMessage message = it.next();
            if (message.getCreatedAt() >= currentChunk.getStartAt() && message.getCreatedAt() <= currentChunk.getEndAt()) {
                it.remove();
                chunkMessages.add(message);
            }
        }
        Logger2.debug("temp to chunk : " + chunkMessages.size());
        addToChunkMessages(chunkMessages);
    }

    /**
     * Ignored when the message id is 0 or a chunk message already has the same id; that check runs on the
     * calling thread, the rest on the executor. With messages already held, the new one is only
     * added in two cases: sync is not running and no chunk exists, or sync is finished and the
     * chunk list already reaches the chunk's end. trimCache and notifyNewMessage run whether or
     * not it was added.
     */
    public void insertMessage(final BaseMessage message) {
        Logger2.debug("inserting : " + message);
        if (message.getMessageId() == 0) {
            return;
        }

        // This duplicate check reads the chunk list on the caller's thread; temp ids are filtered
        // later by addToTempMessages, which drops any id already in either list.
        for (int i = 0; i < chunkMessageList.size(); i++) {
            if (chunkMessageList.get(i).getMessageId() == message.getMessageId()) {
                return;
            }
        }

        submitTask(new Runnable() {
            @Override
            public void run() {
                QueueAction action = QueueAction.INSERT;
                List<BaseMessage> list = new ArrayList<>();
                list.add(message);

                if (chunkMessageList.isEmpty() && tempMessageList.isEmpty()) {
                    // There are no messages yet. Add this message to temp.
                    addToTempMessages(list);
                    notifyMessageEvent(list, action);
                    notifySucceededEvent(list, action);
                } else {
                    MessageChunk currentChunk = MessageCollectionManager.getInstance().getMessageChunkContainer()
                            .findChunk(getChannel().getUrl(), getFilter(), getViewpointTimestamp(), getSynchronizer().getChunkId(), true);
                    BaseSync.SyncState syncState = getSynchronizer().getSyncState(true);
                    Logger2.debug("currentChunk : " + (currentChunk == null ? null : currentChunk.getRange()) + ", syncState : " + syncState);
                    if (currentChunk == null) {
                        // While a sync is running and no chunk exists, the message is neither
                        // stored nor reported as inserted, though notifyNewMessage below still
                        // fires.
                        if (syncState != BaseSync.SyncState.RUNNING) {
                            addToTempMessages(list);
                            notifyMessageEvent(list, action);
                            notifySucceededEvent(list, action);
                        }
                    } else {
                        // Moving in-range temp messages first makes the last chunk entry reflect
                        // everything already held inside the chunk.
                        moveTempToChunk(currentChunk);

                        BaseMessage chunkOffset = null;
                        if (chunkMessageList.size() > 0) {
                            chunkOffset = chunkMessageList.get(chunkMessageList.size() - 1);
                        }

                        // With chunk endAt 500, a last chunk message at 500 gives true and one at
                        // 480 gives false, in which case the message is not added here.
                        boolean isLatestChunkMessagesSyncedWithChunk
                                = (chunkOffset != null && chunkOffset.getCreatedAt() >= currentChunk.getEndAt());
                        Logger2.debug("syncState : " + syncState + ", latestChunk : " + (chunkOffset == null ? -1 : chunkOffset.getCreatedAt())
                                + ", chunk : " + currentChunk + ", isLatestChunkMessagesSyncedWithChunk: " + isLatestChunkMessagesSyncedWithChunk
                                + ", chunkSize : " + chunkMessageList.size());

                        if (syncState == BaseSync.SyncState.FINISHED && isLatestChunkMessagesSyncedWithChunk) {
                            addToTempMessages(list);
                            notifyMessageEvent(list, action);
                            notifySucceededEvent(list, action);
                        }
                    }
                }

                // Runs even when the message was not added; trimCache(true) compares and drops the
                // first entries of the lists.
                trimCache(true);
                notifyNewMessage(message);
            }
        });
    }

    public final void trimCache(boolean isNext) {
        int cacheSize = chunkMessageList.size() + tempMessageList.size();
        int maxSize = AppConfig.getInstance().getOptions().getMaxCacheSize();
        // With a maximum of 100 and 103 held, up to three messages go, one per pass. With isNext
        // true the first entries are compared and the smaller createdAt goes: chunk first at 50
        // and temp first at 40 drops the temp one, then the new edges are compared. With isNext
        // false the last entries are compared and the larger createdAt goes.
        int deleteCount = cacheSize - maxSize;
        if (deleteCount > 0) {
            // Messages are dropped from the end opposite to the loading direction.
            boolean isPrev = !isNext;

            List<BaseMessage> deletes = new ArrayList<>();

            for (int i = 0; i < deleteCount; i++) {
                BaseMessage chunkMessageOffset = getChunkOffset(isPrev);
                BaseMessage tempMessageOffset = null;
                if (!tempMessageList.isEmpty()) {
                    tempMessageOffset = tempMessageList.get(isPrev ? tempMessageList.size() - 1 : 0);
                }
                BaseMessage deleteOffset = null;

                if (chunkMessageOffset != null || tempMessageOffset != null) {
                    // An empty list's edge gets 0 or Long.MAX_VALUE, so the comparison picks the
                    // other list's edge.
                    long ts1 = (chunkMessageOffset == null) ? (isPrev ? 0 : Long.MAX_VALUE) : chunkMessageOffset.getCreatedAt();
                    long ts2 = (tempMessageOffset == null) ? (isPrev ? 0 : Long.MAX_VALUE) : tempMessageOffset.getCreatedAt();

                    // When both edges share the same createdAt, neither branch runs, the loop stops, and
                    // the cache can stay above the maximum.
                    if ((isPrev && ts1 > ts2) || (!isPrev && ts1 < ts2)) {
                        chunkMessageList.remove(chunkMessageOffset);
                        deleteOffset = chunkMessageOffset;
                    } else if ((isPrev && ts2 > ts1) || (!isPrev && ts2 < ts1)) {
                        // Removal is by object; when remove returns false, deleteOffset stays null
                        // and the loop stops.
                        if (tempMessageList.remove(tempMessageOffset)) {
                            deleteOffset = tempMessageOffset;
                        }
                    }
                }

                if (deleteOffset != null) {
                    deletes.add(deleteOffset);
                } else {
                    break;
                }
            }

            // Sorted because removals alternate between the two lists; REMOVE events go out only
            // when something was removed.
            MessageUtils.sortByCreatedAt(deletes);
            QueueAction action = QueueAction.REMOVE;
            notifyMessageEvent(deletes, action);
            notifySucceededEvent(deletes, action);
        }
    }

    /**
     * Synchronized. Null and messages not judged mine are ignored. With message id 0, only pending or
     * failed UserMessages act, and only when no failed message shares their request id; other
     * message types with message id 0 are always queued as pending. Any other id removes the pending copy
     * first, and only then deletes failed copies and upserts the message, so the store change
     * follows the pending queue.
     */
    public synchronized void appendMessage(final BaseMessage message) {
        if (message == null) {
            Logger2.debug("appendMessage(). given message is null");
            return;
        }

        if (!isMyMessage(message)) {
            Logger2.debug("appendMessage(). given message is not my message");
            return;
        }

        Logger2.debug("appendMessage(). message id = " + message.getMessageId());
        if (message.getMessageId() == 0) {
            if (message instanceof UserMessage) {
                if (((UserMessage) message).getSendingStatus() == UserMessage.SendingStatus.PENDING) {
                    if (!hasFailedDuplicate(message)) {
                        enqueuePendingMessage(message);
                    }
                } else if (((UserMessage) message).getSendingStatus() == UserMessage.SendingStatus.FAILED) {
                    if (!hasFailedDuplicate(message)) {
                        // FailedMessageCacheTask is run from the removal callback, so it follows
                        // the pending copy's removal.
                        removePendingMessage(message, new FailedMessageCacheTask(this, message));
                    }
                }
            } else {
                enqueuePendingMessage(message);
            }
            return;
        }

        removePendingMessage(message, new Runnable() {
            @Override
            public void run() {
                // Removing failed copies and upserting the message happen in one blocking database
                // task; onDone then reports the removed failed ids and the received message under
                // the message's own channel URL.
                DbTaskRunner.executeBlocking(new ApiTask<List<String>>() {
                    @Override
                    public List<String> call(String userId) throws Exception {
                        List<String> removedIds = FailedMessageManager.getInstance()
                                .removeFailedMessages(userId, message);
                        LocalDatabase.getInstance().upsertMessages(userId, Collections.singletonList(message), true);
                        return removedIds;
                    }

                    @Override
                    public void onDone(List<String> result, SendBirdException e) {
                        MessageCollectionManager.getInstance().onFailedMessagesRemoved(message.getChannelUrl(), result, FailedMessageAction.REMOVE_RESEND_SUCCEEDED);
                        MessageCollectionManager.getInstance().onMessageReceived(message.getChannelUrl(), message);
                    }
                });
            }
        });
    }

    /**
     * Messages not judged mine are ignored. With message id 0, a pending one is dropped from the
     * pending queue, and one whose status maps to FAILED also has its failed copies removed; other
     * statuses do nothing. Any other message is deleted from the local store by id, and the change is
     * reported for the channel.
     */
    public void deleteMessage(final BaseMessage message) {
        if (!isMyMessage(message)) {
            Logger2.debug("deleteMessage(). given message is not my message");
            return;
        }

        Logger2.debug("deleteMessage. message id = " + message.getMessageId());
        if (message.getMessageId() == 0) {
            // The pending check reads BaseMessage's sending status for any type; the mapping below
            // runs only for the other statuses.
            if (message.getSendingStatus() == BaseMessage.SendingStatus.PENDING) {
                removePendingMessage(message, null);
            } else {
                // File messages carry their status in getSendingStatus(). It is mapped onto UserMessage.SendingStatus so that
                // one check below covers both types, with null treated as NONE.
                UserMessage.SendingStatus status = UserMessage.SendingStatus.NONE;
                if (message instanceof AdminMessage) {
                    status = UserMessage.SendingStatus.NONE;
                } else if (message instanceof UserMessage) {
                    status = ((UserMessage) message).getSendingStatus();
                } else if (message instanceof FileMessage) {
                    BaseMessage.SendingStatus sendingStatus = ((FileMessage) message).getSendingStatus();
                    FileMessage.SendingStatus status2 = FileMessage.SendingStatus.NONE;
                    // A null status stays NONE, which matters because a switch on a null enum
                    // throws NullPointerException.
                    if (sendingStatus != null) {
                        switch (sendingStatus) {
                            case SUCCEEDED:
                                status2 = FileMessage.SendingStatus.SUCCEEDED;
                                break;
                            case FAILED:
                                status2 = FileMessage.SendingStatus.FAILED;
                                break;
                            case PENDING:
                                status2 = FileMessage.SendingStatus.PENDING;
                                break;
                            case CANCELED:
                                // A canceled file message is treated as failed.
                                status2 = FileMessage.SendingStatus.FAILED;
                                break;
                        }
                    }

                    switch (status2) {
                        case FAILED:
                            status = UserMessage.SendingStatus.FAILED;
                            break;
                        case PENDING:
                            status = UserMessage.SendingStatus.PENDING;
                            break;
                        case SUCCEEDED:
                            status = UserMessage.SendingStatus.SUCCEEDED;
                            break;
                        case NONE:
                            status = UserMessage.SendingStatus.NONE;
                            break;
                    }
                }

                // Only FAILED acts here; SUCCEEDED and NONE with message id 0 leave everything as
                // it is.
                if (status == UserMessage.SendingStatus.FAILED) {
                    removePendingMessage(message, new Runnable() {
                        @Override
                        public void run() {
                            DbTaskRunner.executeBlocking(new ApiTask<List<String>>() {
                                @Override
                                public List<String> call(String userId) throws Exception {
                                    return FailedMessageManager.getInstance().removeFailedMessages(userId, message);
                                }

                                @Override
                                public void onDone(List<String> result, SendBirdException e) {
                                    MessageCollectionManager.getInstance().onFailedMessagesRemoved(message.getChannelUrl(), result, FailedMessageAction.REMOVE_MANUAL_ACTION);
                                }
                            });
                        }
                    });
                }
            }
            return;
        }

        // A nonzero id is removed from the store by id in one blocking task, and the deleted rows
        // go to restoreChunkMessages inside that same task; onDone reports the id under this
        // collection's channel URL.
        DbTaskRunner.executeBlocking(new ApiTask<Void>() {
            @Override
            public Void call(String userId) throws Exception {
                List<BaseMessage> messages = LocalDatabase.getInstance().deleteMessagesByIds(userId,
                        Collections.singletonList(message.getMessageId()));
                MessageCollectionManager.getInstance().restoreChunkMessages(userId, messages);
                return null;
            }

            @Override
            public void onDone(Void result, SendBirdException e) {
                MessageCollectionManager.getInstance().onMessagesDeletedByIds(
                        getChannel().getUrl(), new ArrayList<>(Collections.singletonList(Long.valueOf(message.getMessageId()))));
            }
        });
    }

    /**
     * Filters the argument against mFailedMessages, stores the survivors through
     * FailedMessageManager, trims the channel's stored count, and reports added, updated and
     * removed failed messages through MessageCollectionManager; mFailedMessages itself is not
     * changed here. A message with an empty request id is always kept, and one with a non-empty id
     * only when no held failed message shares it.
     */
    public void cacheFailedMessages(final Collection<BaseMessage> messages) {
        final Set<BaseMessage> list;
        if (messages.isEmpty()) {
            list = Collections.emptySet();
        } else {
            // A HashSet, so messages equal by BaseMessage.equals within the argument are stored
            // once.
            list = new HashSet<>();
            synchronized (mFailedMessagesLock) {
                for (BaseMessage message : messages) {
                    if (MessageUtils.getMessageRequestId(message).isEmpty()) {
                        list.add(message);
                    } else {
                        boolean isDuplicated = false;
                        for (BaseMessage failedMessage : mFailedMessages) {
                            if (MessageUtils.getMessageRequestId(failedMessage).equals(message.getRequestId())) {
                                isDuplicated = true;
                                break;
                            }
                        }
                        if (!isDuplicated) {
                            list.add(message);
                        }
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return;
        }

        // Upsert and trim run in one blocking task; result.first holds the upserted messages split
        // into added and updated, and result.second the ids removed for exceeding the maximum
        // count.
        DbTaskRunner.executeBlocking(new ApiTask<Pair<Pair<List<BaseMessage>, List<BaseMessage>>, List<String>>>() {
            @Override
            public Pair<Pair<List<BaseMessage>, List<BaseMessage>>, List<String>> call(String userId) throws Exception {
                Pair<List<BaseMessage>, List<BaseMessage>> upserted = FailedMessageManager.getInstance().upsertFailedMessages(userId, getChannelUrl(), list);
                List<String> removedIds = FailedMessageManager.getInstance().removeExceedingMaxCountFailedMessages(userId, getChannelUrl());
                return new Pair<>(upserted, removedIds);
            }

            @Override
            public void onDone(Pair<Pair<List<BaseMessage>, List<BaseMessage>>, List<String>> result, SendBirdException e) {
                // With a null result no events are sent.
                if (result != null) {
                    Pair<List<BaseMessage>, List<BaseMessage>> upserted = result.first;
                    List<String> removedIds = result.second;
                    MessageCollectionManager.getInstance().onFailedMessagesAdded(getChannelUrl(), upserted.first);
                    MessageCollectionManager.getInstance().onFailedMessagesUpdated(getChannelUrl(), upserted.second, FailedMessageAction.NONE);
                    MessageCollectionManager.getInstance().onFailedMessagesRemoved(getChannelUrl(), removedIds, FailedMessageAction.REMOVE_EXCEEDED_MAX_COUNT);
                }
            }
        });
    }

    /**
     * Only messages with message id 0 whose non-empty request id matches a held failed message are used.
     * Each replaces that entry in place, keeping its position, and only those replaced are
     * reported as UPDATE.
     */
    public void updateFailedMessages(List<BaseMessage> messages, FailedMessageAction reason) {
        List<BaseMessage> updatingMessages = new ArrayList<>();
        for (BaseMessage message : messages) {
            Integer foundPosition = null;
            // Null entries and messages with a nonzero id are skipped.
            if (message != null && message.getMessageId() == 0) {
                synchronized (mFailedMessagesLock) {
                    for (int i = 0; i < mFailedMessages.size(); i++) {
                        BaseMessage msg = mFailedMessages.get(i);
                        String requestId = MessageUtils.getMessageRequestId(msg);
                        if (requestId.length() > 0 && requestId.equals(MessageUtils.getMessageRequestId(message))) {
                            foundPosition = i;
                            break;
                        }
                    }
                }
            }
            if (foundPosition != null) {
                updatingMessages.add(message);
                synchronized (mFailedMessagesLock) {
                    mFailedMessages.set(foundPosition, message);
                }
            }
        }
        // An empty updating list sends no event, since UPDATE is not CLEAR.
        notifyFailedMessageEvent(updatingMessages, QueueAction.UPDATE, reason);
    }

    /**
     * For each request id, only the first held failed message with that id is removed; null or
     * empty ids match nothing. Removed messages are reported as REMOVE with the given reason, and
     * nothing is sent when none matched.
     */
    public void removeFailedMessages(List<String> requestIds, FailedMessageAction reason) {
        List<BaseMessage> foundFailedMessages = new ArrayList<>();

        synchronized (mFailedMessagesLock) {
            for (String requestId : requestIds) {
                Iterator<BaseMessage> iterator = mFailedMessages.iterator();
                while (iterator.hasNext()) {
                    BaseMessage msg = iterator.next();
                    if (requestId != null && requestId.length() > 0 && requestId.equals(MessageUtils.getMessageRequestId(msg))) {
                        foundFailedMessages.add(msg);
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        notifyFailedMessageEvent(foundFailedMessages, QueueAction.REMOVE, reason);
    }

    /**
     * Only messages with message id 0 and no held failed message of the same request id are added;
     * duplicates inside the argument are not checked against each other. They are posted for
     * removal from the pending queue, appended to the failed list and reported as INSERT.
     */
    public void addFailedMessages(Collection<BaseMessage> messages) {
        List<BaseMessage> failedMessagesToAdd = new ArrayList<>();
        for (BaseMessage message : messages) {
            if (message.getMessageId() == 0) {
                if (!hasFailedDuplicate(message)) {
                    failedMessagesToAdd.add(message);
                }
            }
        }

        // Reports whatever AddFailedMessagesTask hands back as removed, on both the message and
        // the pending events, each with its own copy.
        ResultListener<List<BaseMessage>> callback = new ResultListener<List<BaseMessage>>() {
            @Override
            public void onReceived(List<BaseMessage> result) {
                notifyMessageEvent(new ArrayList<>(result), QueueAction.REMOVE);
                notifyPendingEvent(new ArrayList<>(result), QueueAction.REMOVE);
            }
        };

        PendingMessageManager pendingMessageManager = (PendingMessageManager) mPendingMessageManager;
        pendingMessageManager.post(new AddFailedMessagesTask(pendingMessageManager,
                failedMessagesToAdd, callback));

        // The failed list and the INSERT event are updated right away, without waiting for the
        // pending task.
        synchronized (mFailedMessagesLock) {
            mFailedMessages.addAll(failedMessagesToAdd);
        }

        notifyFailedMessageEvent(failedMessagesToAdd, QueueAction.INSERT,
                FailedMessageAction.NONE);
    }

    /**
     * False for null, for a message id other than 0, or for an empty request id on the held message.
     */
    public final boolean hasFailedDuplicate(BaseMessage message) {
        if (message != null && message.getMessageId() == 0) {
            synchronized (mFailedMessagesLock) {
                for (int i = 0; i < mFailedMessages.size(); i++) {
                    BaseMessage msg = mFailedMessages.get(i);
                    String requestId = MessageUtils.getMessageRequestId(msg);
                    if (requestId.length() > 0 && requestId.equals(MessageUtils.getMessageRequestId(message))) {
                        // mFailedMessages already has the same request id.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Synchronized on the collection, like appendMessage and syncWithServer. With no channel the
     * listener is told the current state at once; while change logs are already being applied it
     * is only attached to the synchronizer. Otherwise change logs are requested, and the
     * completion callback, unless the app is paused, starts the synchronizer and forwards only a
     * FINISHED state to the listener.
     */
    public synchronized void resumeSync(final ChunkSyncer.ChunkSyncListener eventListener) {
        Logger2.debug("resumeSync(). eventListener : " + eventListener);

        if (mChannel == null) {
            if (eventListener != null) {
                BaseSync.SyncState syncState = mSynchronizer.getSyncState(true);
                eventListener.onStateChanged(syncState, null);
            }
            return;
        }

        if (mIsApplyingChangeLog) {
            if (eventListener != null) {
                mSynchronizer.addSyncListener(true, eventListener);
            }

            SyncErrors.createSyncException(810210).printStackTrace();
            return;
        }

        final ChannelQueryCallback c = new ChannelQueryCallback() {
            @Override
            public void onComplete(SendBirdException e) {
                Logger2.debug("applyChangeLog onCompleted(). paused : " + AppConfig.getInstance().paused + ", e : " + e);
                if (!AppConfig.getInstance().paused) {
                    if (eventListener != null) {
                        mSynchronizer.addSyncListener(true, new ChunkSyncer.ChunkSyncListener() {
                            @Override
                            public void onStateChanged(BaseSync.SyncState syncState, SendBirdException e) {
                                Logger2.debug("resumeSync. state : " + syncState + ", e : " + e);
                                // This wrapper forwards only FINISHED; on RUNNING it registers
                                // itself again to keep waiting, and other states are neither
                                // forwarded nor registered again.
                                if (syncState == BaseSync.SyncState.FINISHED) {
                                    eventListener.onStateChanged(syncState, e);
                                } else if (syncState == BaseSync.SyncState.RUNNING) {
                                    mSynchronizer.addSyncListener(true, this);
                                }
                            }
                        });
                    }

                    mSynchronizer.start();
                }
            }
        };

        Logger2.debug("applyChangeLog()");
        // Set before the request, so a second resumeSync during the request takes the early branch
        // above.
        mIsApplyingChangeLog = true;
        String delimiter = SyncPreferenceManager.getInstance().getDelimiter(mChannel.getUrl());
        ChangeLogLoadCallback loadCallback = new ChangeLogLoadCallback(this, c);

        // Without a saved delimiter the change logs are requested from timestamp 0; with one, from
        // that delimiter.
        if (delimiter == null) {
            mChannel.getMessageChangeLogs(null, 0L, true, false, false, false, false, false, loadCallback);
        } else {
            mChannel.getMessageChangeLogs(delimiter, null, true, false, false, false, false, false, loadCallback);
        }
    }

    /**
     * Clearing the flag lets the next resumeSync request change logs again instead of only
     * attaching its listener.
     */
    public void pauseSync() {
        Logger2.debug("pauseSync()");
        mIsApplyingChangeLog = false;
        mSynchronizer.stop();
    }

    /**
     * Empty lists are dropped unless the action is CLEAR. The list is captured by reference and
     * read later on the UI thread, so a caller must not change it afterwards.
     */
    public final void notifyMessageEvent(final List<BaseMessage> list, final QueueAction action) {
        Logger2.debug("onMessageEvent. list size = " + list.size() + ", action = " + action);
        if (action != QueueAction.CLEAR && list.size() == 0) {
            return;
        }

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMessageCollectionHandler != null) {
                    mMessageCollectionHandler.onMessageEvent(MessageCollection.this, list, action);
                }
            }
        });
    }

    /**
     * Same empty-list rule and deferred handler read as notifyMessageEvent, for pending-message
     * events.
     */
    public final void notifyPendingEvent(final List<BaseMessage> list, final QueueAction action) {
        Logger2.debug("onPendingMessageEvent. list size = " + list.size() + ", action = " + action);
        if (action != QueueAction.CLEAR && list.size() == 0) {
            return;
        }

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMessageCollectionHandler != null) {
                    mMessageCollectionHandler.onPendingMessageEvent(MessageCollection.this, list, action);
                }
            }
        });
    }

    /**
     * Same rules again, for succeeded-message events; most changes send a message event and a
     * succeeded event together.
     */
    public final void notifySucceededEvent(final List<BaseMessage> list, final QueueAction action) {
        Logger2.debug("onSucceededMessageEvent. list size = " + list.size() + ", action = " + action);
        if (action != QueueAction.CLEAR && list.size() == 0) {
            return;
        }

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMessageCollectionHandler != null) {
                    mMessageCollectionHandler.onSucceededMessageEvent(MessageCollection.this, list, action);
                }
            }
        });
    }

    /**
     * The old synchronizer is stopped and a new one started on the calling thread, while the list
     * clearing goes through the executor and waits for tasks already queued. The CLEAR events are
     * posted right away, so the UI may hear of the clear before the lists are emptied.
     */
    public void resetViewpointTimestamp(long ts) {
        Logger2.debug("resetViewpointTimestamp(). viewpointTimestamp = " + ts);
        mViewpointTimestamp = ts;
        mSynchronizer.stop();
        mSynchronizer = new ChunkSyncer(mChannel, mFilter, mViewpointTimestamp);
        mSynchronizer.start();

        // After destroy this task is refused and the lists keep their contents.
        submitTask(new Runnable() {
            @Override
            public void run() {
                getTempMessageList().clear();
                getChunkMessageList().clear();
            }
        });

        QueueAction action = QueueAction.CLEAR;
        notifyMessageEvent(new ArrayList<BaseMessage>(), action);
        notifySucceededEvent(new ArrayList<BaseMessage>(), action);
    }

    public void fetchAllNextMessages(final FinishHandler handler) {
        Logger2.debug("fetchAllNextMessages()");

        final boolean isNext = true;
        submitTask(new Runnable() {
            @Override
            public void run() {
                // The busy check and the flag set both run on the executor, so two calls are
                // serialized and the second sees the first's flag; it stays set until
                // applyMessageChanges finishes the next direction.
                if (mIsNextLoading) {
                    AppConfig.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (handler != null) {
                                handler.onFinished(false, SyncErrors.createSyncException(810200));
                            }
                        }
                    });
                    return;
                }

                mIsNextLoading = true;
                // Integer.MAX_VALUE keeps the chunk count below limit in practice, so
                // fetchRemaining keeps going until sync is paused or finished with nothing loaded.
                syncWithServer(isNext, Integer.MAX_VALUE, mSynchronizer.getSyncState(isNext), handler);
            }
        });
    }

    /**
     * Synchronized. Restarts a paused synchronizer, reads up to limit messages beyond the current
     * edges from the database, and files them with moveToChunk. If at least limit of them landed
     * in the chunk the fetch ends with success; otherwise fetchRemaining decides. With limit 20,
     * 20 new chunk messages end it, while 12 loaded messages leave 8 for fetchRemaining.
     */
    public final synchronized void syncWithServer(final boolean isNext, final int limit, final BaseSync.SyncState initialSyncState,
                                                  final FinishHandler handler) {
        Logger2.debug("isNext = " + isNext + ", limit = " + limit + ", handler : " + handler + ", initialSyncState : " + initialSyncState);

        if (mSynchronizer.getSyncState(isNext) == BaseSync.SyncState.PAUSED) {
            mSynchronizer.start();
        }

        final List<BaseMessage> fetchedMessages;
        try {
            fetchedMessages = loadMessages(isNext, limit);
            Logger2.debug("isNext : " + isNext + ", messages : " + fetchedMessages.size());
        } catch (final SendBirdException e) {
            Logger2.error(e);

            AppConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onFinished(false, e);
                    }
                }
            });
            return;
        }

        int chunkMessageCount = moveToChunk(fetchedMessages);
        // The copy is what goes on to the events and to fetchRemaining.
        final List<BaseMessage> fetchedMessagesCopy = new ArrayList<>(fetchedMessages);

        Logger2.debug("chunkMessageCount : " + chunkMessageCount);
        if (chunkMessageCount < limit) {
            fetchRemaining(isNext, limit, fetchedMessagesCopy, initialSyncState, handler);
        } else {
            // Every loaded message is reported as inserted, including those filed as temp.
            applyMessageChanges(isNext, fetchedMessagesCopy, null, null, true);
            AppConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onFinished(true, null);
                    }
                }
            });
        }
    }

    /**
     * Ends the fetch, with the handler told false and no error, when the app is paused, when this
     * direction's synchronizer is paused and no change log is being applied, or when sync was
     * already finished before this round and the round loaded nothing. That last case is what ends
     * the recursion through syncWithServer below.
     */
    public final void fetchRemaining(final boolean isNext, final int limit, final List<BaseMessage> chunkMessages,
                                     final BaseSync.SyncState initialState, final FinishHandler handler) {
        final boolean isSyncPaused = AppConfig.getInstance().paused || (!mIsApplyingChangeLog && mSynchronizer.getSyncState(isNext) == BaseSync.SyncState.PAUSED);
        Logger2.debugFormat("isNext : %b, paused : %b, applyingChangelog : %b, isSyncPaused : %b. initialState : %s, currentState : %s.", isNext,
                AppConfig.getInstance().paused, mIsApplyingChangeLog, isSyncPaused, initialState, mSynchronizer.getSyncState(isNext));

        if (isSyncPaused || (initialState == BaseSync.SyncState.FINISHED && chunkMessages.isEmpty())) {
            applyMessageChanges(isNext, chunkMessages, null, null, true);

            AppConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onFinished(false, null);
                    }
                }
            });
            return;
        }
        BaseSync.SyncState currentSyncState;

        // Loaded messages are reported without finishing, so the loading flag stays set for the
        // next round.
        applyMessageChanges(isNext, chunkMessages, null, null, false);

        // Counts every message loaded this round, temp ones included: limit 20 with 12 loaded
        // leaves 8.
        int fetchLimit = limit - chunkMessages.size();
        currentSyncState = mSynchronizer.getSyncState(isNext);
        Logger2.debug("isNext : " + isNext + ", syncState : " + currentSyncState + ", limit : " + limit + ", remainingFetchLimit : " + fetchLimit);
        // A paused or finished synchronizer has nothing to wait for, so the database is read again
        // at once; a running one gets a FetchSession that resumes on its next state.
        if (currentSyncState == BaseSync.SyncState.PAUSED
                || currentSyncState == BaseSync.SyncState.FINISHED) {
            syncWithServer(isNext, fetchLimit, currentSyncState, handler);
        } else {
            // Continue once the synchronizer reports its next state.
            FetchSession session = new FetchSession(isNext, limit, fetchLimit, handler);
            mSynchronizer.addSyncListener(isNext, session);
        }
    }

    /**
     * Starts past the outer edge of both lists in the given direction, or at the viewpoint
     * timestamp, inclusive, when nothing is held. Once any message is held the offset's own createdAt
     * is excluded, so stored messages sharing it that are not yet held are skipped. Only messages
     * matching the filter count.
     */
    public final List<BaseMessage> loadMessages(final boolean isNext, final int limit) throws SendBirdException {
        BaseMessage chunkMessageOffset = getChunkOffset(isNext);
        BaseMessage tempMessageOffset = null;
        Logger2.debug("temp size : " + tempMessageList.size() + ", isNext : " + isNext);
        if (!tempMessageList.isEmpty()) {
            tempMessageOffset = isNext ? tempMessageList.get(tempMessageList.size() - 1) : tempMessageList.get(0);
        }

        Logger2.debug("chunkMessageOffset : " + chunkMessageOffset);
        Logger2.debug("tempMessageOffset : " + tempMessageOffset);
        BaseMessage offset;
        if (tempMessageOffset == null && chunkMessageOffset == null) {
            offset = null;
        } else if (tempMessageOffset == null && chunkMessageOffset != null) {
            offset = chunkMessageOffset;
        } else if (tempMessageOffset != null && chunkMessageOffset == null) {
            offset = tempMessageOffset;
        } else {
            // The offset is the newer one when loading next, the older one otherwise.
            if (isNext) {
                // Example: loading next with a chunk edge at createdAt 100 and a temp edge at 120 uses
                // 120. Loading previous with edges at 100 and 80 uses 80.
                offset = (chunkMessageOffset.getCreatedAt() <= tempMessageOffset.getCreatedAt()) ? tempMessageOffset : chunkMessageOffset;
            } else {
                offset = (chunkMessageOffset.getCreatedAt() >= tempMessageOffset.getCreatedAt()) ? tempMessageOffset : chunkMessageOffset;
            }
        }

        final long ts = offset == null ? getViewpointTimestamp() : offset.getCreatedAt();
        final boolean inclusive = offset == null;
        Logger2.debug("load(), isNext : " + isNext + ", offset : " + offset + ", ts ; " + ts);

        final AtomicReference<SendBirdException> exceptionRef = new AtomicReference<>();
        List<BaseMessage> messages = DbTaskRunner.executeBlocking(new ApiTask<List<BaseMessage>>() {
            @Override
            public List<BaseMessage> call(String userId) throws Exception {
                String channelUrl = getChannel().getUrl();
                MessageFilter filter = getFilter();
                Logger2.debug("getSucceededMessagesByTimestamp(). ts = " + ts + ", isNext = " + isNext);
                List<BaseMessage> result = new ArrayList<>();
                Logger2.debug("getSucceededMessagesByTimestamp. userId = " + userId + " , channelUrl = " + channelUrl);
                List<BaseMessage> loaded = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // The cursor is chosen by ts and direction; the loops below still apply the
                    // strict or inclusive ts test, the filter and the limit themselves.
                    cursor = LocalDatabase.getInstance().getMessagesCursorByTimestamp(userId, channelUrl, ts, isNext);
                    if (cursor != null && cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                            if (blob != null) {
                                loaded.add(BaseMessage.buildFromSerializedData(blob));
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                    throw SyncErrors.buildSyncException(810001, e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (!isNext) {
                    int size = loaded.size();
                    while (--size >= 0) {
                        BaseMessage message = loaded.get(size);
                        long createdAt = message.getCreatedAt();
                        // filter.accepts takes the place of chunk.contains from
                        // fetchMessagesInChunk; otherwise the backward walk and reversal are the
                        // same.
                        if ((createdAt < ts || (inclusive && createdAt == ts)) && filter.accepts(message)) {
                            // Past the limit, only messages sharing the last timestamp are still taken.
                            if (result.size() >= limit && message.getCreatedAt() != ts) {
                                BaseMessage last = result.isEmpty() ? null : result.get(result.size() - 1);
                                if (last == null || last.getCreatedAt() != message.getCreatedAt()) {
                                    break;
                                }
                            }
                            result.add(message);
                        }
                    }
                    Collections.reverse(result);
                    return result;
                }
                for (int i = 0; i < loaded.size(); i++) {
                    BaseMessage message = loaded.get(i);
                    long createdAt = message.getCreatedAt();
                    if ((createdAt > ts || (inclusive && createdAt == ts)) && filter.accepts(message)) {
                        // Same tie rule as in fetchMessagesInChunk, so the result may be longer
                        // than limit when the last taken createdAt repeats.
                        if (result.size() >= limit && message.getCreatedAt() != ts) {
                            BaseMessage last = result.isEmpty() ? null : result.get(result.size() - 1);
                            if (last == null || last.getCreatedAt() != message.getCreatedAt()) {
                                break;
                            }
                        }
                        result.add(message);
                    }
                }
                return result;
            }

            @Override
            public void onDone(List<BaseMessage> result, SendBirdException e) {
                exceptionRef.set(e);
            }
        });
        if (exceptionRef.get() != null) {
            throw exceptionRef.get();
        }

        // A null result becomes an empty list, so this method never returns null.
        return messages == null ? new ArrayList<BaseMessage>() : messages;
    }

    /**
     * Removes every temp entry with a matching message id, not only the first.
     */
    public final void removeFromTemp(List<BaseMessage> messages) {
        Logger2.debug("messages to remove : " + (messages == null ? -1 : messages.size()));
        // Null or empty input leaves the temp list as it is.
        if (messages == null || messages.isEmpty()) {
            return;
        }

        for (BaseMessage message : messages) {
            Iterator<BaseMessage> iterator = tempMessageList.iterator();
            while (iterator.hasNext()) {
                BaseMessage msg = iterator.next();
                // Matching is by id only, so a temp copy whose content differs still goes.
                if (message.getMessageId() == msg.getMessageId()) {
                    Logger2.debug("removing from temp. id : " + msg.getMessageId() + ", message : " + msg.getMessage());
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The removed flag is set first so no new task is queued during teardown. shutdownNow
     * interrupts a running task and drops queued ones, DestroyTask goes to the pending manager,
     * and clearing the handler makes UI runnables still queued deliver nothing.
     */
    public void destroy() {
        mIsCollectionRemoved = true;
        FailedMessageManager.getInstance().removeEmptyQueue(mChannel.getUrl());
        mSynchronizer.stop();
        mExecutorService.shutdownNow();

        PendingMessageManager pendingMessageManager = (PendingMessageManager) mPendingMessageManager;
        Logger2.debug("destroy");
        pendingMessageManager.post(new DestroyTask(pendingMessageManager));
        mMessageCollectionHandler = null;
    }

    /**
     * Unregisters from MessageCollectionManager, then tears down through destroy; destroy alone
     * leaves the collection registered.
     */
    public void remove() {
        Logger2.debug("remove(), channel url = " + mChannel.getUrl());
        MessageCollectionManager.getInstance().removeCollection(this);
        destroy();
    }

    /**
     * Posts a CancelScheduledTask whose callback reports a returned pending message as REMOVE on
     * both message and pending events, then runs onTaskSucceeded whether or not a message came
     * back. appendMessage and deleteMessage chain their database work through onTaskSucceeded, so
     * it follows the pending removal.
     */
    public final void removePendingMessage(BaseMessage message, final Runnable onTaskSucceeded) {
        ResultListener<BaseMessage> callback = new ResultListener<BaseMessage>() {
            @Override
            public void onReceived(BaseMessage result) {
                if (result != null) {
                    List<BaseMessage> list = Arrays.asList(result);
                    notifyMessageEvent(list, QueueAction.REMOVE);
                    notifyPendingEvent(Arrays.asList(result), QueueAction.REMOVE);
                }
                if (onTaskSucceeded != null) {
                    onTaskSucceeded.run();
                }
            }
        };

        PendingMessageManager pendingMessageManager = (PendingMessageManager) mPendingMessageManager;
        Logger2.debug("remove");
        pendingMessageManager.post(new CancelScheduledTask(pendingMessageManager, message,
                callback));
    }

    /**
     * QueueMessageTask receives the live chunk list, not a copy; the INSERT events are sent only
     * from onQueued.
     */
    public final void enqueuePendingMessage(final BaseMessage message) {
        Logger2.debug(message.getMessage());

        Runnable onQueued = new Runnable() {
            @Override
            public void run() {
                List<BaseMessage> list = Arrays.asList(message);
                QueueAction action = QueueAction.INSERT;
                notifyMessageEvent(list, action);
                notifyPendingEvent(list, action);
            }
        };

        PendingMessageManager pendingMessageManager = (PendingMessageManager) mPendingMessageManager;
        Logger2.debug("chunkMessages: " + MessageUtils.joinMessageIds(chunkMessageList) + ", pendingMessage=" + message.getMessage() + ", raw=" + message);
        pendingMessageManager.post(new QueueMessageTask(pendingMessageManager,
                message, chunkMessageList, onQueued));
    }

    /**
     * Changes the given list: entries whose id is already in the chunk or temp list are removed
     * from it, so the list must be modifiable. Duplicates within the list itself are kept. The
     * temp list is re-sorted after each add.
     */
    public final void addToTempMessages(List<BaseMessage> messages) {
        Logger2.debug("addToTempMessages : " + (messages == null ? -1 : messages.size()));
        if (messages != null && !messages.isEmpty()) {
            Iterator<BaseMessage> it2 = messages.iterator();
            while (it2.hasNext()) {
                BaseMessage message = it2.next();
                for (BaseMessage chunkMessage : chunkMessageList) {
                    if (message.getMessageId() == chunkMessage.getMessageId()) {
                        Logger2.debug("message exists in chunk message (prevent from adding to temp). id : " + message.getMessageId() + ", message : " + message.getMessage());
                        it2.remove();
                        break;
                    }
                }
            }

            // Each temp entry removes at most one matching entry from the argument before the next
            // temp entry is checked.
            for (BaseMessage m : tempMessageList) {
                Iterator<BaseMessage> it3 = messages.iterator();
                while (it3.hasNext()) {
                    BaseMessage message2 = it3.next();
                    if (message2.getMessageId() == m.getMessageId()) {
                        Logger2.debug("already exists in tempMessage. id : " + message2.getMessageId() + ", message : " + message2.getMessage());
                        it3.remove();
                        break;
                    }
                }
            }

            Logger2.debug("adding : " + messages.size());
            tempMessageList.addAll(messages);
            MessageUtils.sortByCreatedAt(tempMessageList);
        }
    }

    /**
     * Strips these ids from temp first, then removes from the argument every id already in the
     * chunk list, so the argument ends up holding only new entries and must allow removal;
     * moveToChunk counts that trimmed list. The chunk list is sorted again after the add.
     */
    public final void addToChunkMessages(List<BaseMessage> messages) {
        Logger2.debug("addToChunkMessages : " + (messages == null ? -1 : messages.size()));
        if (messages != null && !messages.isEmpty()) {
            removeFromTemp(messages);

            Iterator<BaseMessage> it = messages.iterator();
            while (it.hasNext()) {
                BaseMessage m = it.next();
                for (BaseMessage chunkMessage : chunkMessageList) {
                    if (chunkMessage.getMessageId() == m.getMessageId()) {
                        Logger2.debug("already exists in chunkMessage. id : " + m.getMessageId() + ", message : " + m.getMessage());
                        it.remove();
                        break;
                    }
                }
            }

            Logger2.debug("adding : " + messages.size());
            chunkMessageList.addAll(messages);
            MessageUtils.sortByCreatedAt(chunkMessageList);
        }
    }

    /**
     * Returns null instead of a Future once the executor is shut down or destroy has run;
     * FetchSession checks for that null before waiting.
     */
    public final Future<?> submitTask(Runnable task) {
        Logger2.debug("shutDown : " + mExecutorService.isShutdown() + ", isRemoved : " + mIsCollectionRemoved);
        if (mExecutorService.isShutdown() || mIsCollectionRemoved) {
            return null;
        } else {
            return mExecutorService.submit(task);
        }
    }

    void setPrevLoading(boolean prevLoading) {
        mIsPrevLoading = prevLoading;
    }

    protected void setNextLoading(boolean nextLoading) {
        mIsNextLoading = nextLoading;
    }

    protected int getLimit() {
        return mLimit;
    }

    public long getViewpointTimestamp() {
        return mViewpointTimestamp;
    }

    protected List<BaseMessage> getTempMessageList() {
        return tempMessageList;
    }

    protected List<BaseMessage> getChunkMessageList() {
        return chunkMessageList;
    }

    /**
     * FetchSession calls this each time instead of keeping a reference, so it sees a synchronizer
     * replaced by resetViewpointTimestamp.
     */
    ChunkSyncer getSynchronizer() {
        return mSynchronizer;
    }

    MessageCollectionHandler getMessageCollectionHandler() {
        return mMessageCollectionHandler;
    }

    EventBus getPendingMessageManager() {
        return mPendingMessageManager;
    }

    Object getFailedMessagesLock() {
        return mFailedMessagesLock;
    }

    List<BaseMessage> getFailedMessages() {
        return mFailedMessages;
    }

    protected void setApplyingChangeLog(boolean applyingChangeLog) {
        mIsApplyingChangeLog = applyingChangeLog;
    }

    // Static accessors for the tasks of this package.

    static List<BaseMessage> getChunkMessageList(MessageCollection collection) {
        // Returns the live list, not a copy, so changes made through it show up in the collection
        // at once.
        return collection.chunkMessageList;
    }

    static List<BaseMessage> getTempMessageList(MessageCollection collection) {
        return collection.tempMessageList;
    }

    static EventBus getPendingMessageManager(MessageCollection collection) {
        return collection.mPendingMessageManager;
    }

    static Object getFailedMessagesLock(MessageCollection collection) {
        return collection.mFailedMessagesLock;
    }

    /**
     * The live failed list; every method of this class touches it only while holding the object
     * from getFailedMessagesLock.
     */
    static List<BaseMessage> getFailedMessagesOf(MessageCollection collection) {
        return collection.mFailedMessages;
    }

    static GroupChannel getChannelOf(MessageCollection collection) {
        return collection.mChannel;
    }

    static MessageFilter getFilterOf(MessageCollection collection) {
        return collection.mFilter;
    }

    static MessageCollectionHandler getMessageCollectionHandler(MessageCollection collection) {
        return collection.mMessageCollectionHandler;
    }

    static ChunkSyncer getSynchronizer(MessageCollection collection) {
        return collection.mSynchronizer;
    }

    static int getLimit(MessageCollection collection) {
        return collection.mLimit;
    }

    static boolean isPrevLoading(MessageCollection collection) {
        return collection.mIsPrevLoading;
    }

    static boolean isNextLoading(MessageCollection collection) {
        return collection.mIsNextLoading;
    }

    static void setPrevLoading(MessageCollection collection, boolean loading) {
        collection.mIsPrevLoading = loading;
    }

    static void setNextLoading(MessageCollection collection, boolean loading) {
        collection.mIsNextLoading = loading;
    }

    static void setApplyingChangeLog(MessageCollection collection, boolean applying) {
        collection.mIsApplyingChangeLog = applying;
    }

    /**
     * Returns a new list. With no chunk messages, every temp message qualifies; otherwise only
     * those at or beyond the chunk edge in the given direction qualify, equal createdAt included.
     */
    public List<BaseMessage> filterTempMessages(boolean isNext) {
        Logger2.debug("chunk size : " + chunkMessageList.size() + ", temp size : " + tempMessageList.size() + ", isNext : " + isNext);
        List<BaseMessage> tempMessages = new ArrayList<>();
        if (chunkMessageList.isEmpty()) {
            tempMessages.addAll(tempMessageList);
        } else {
            // Only temp messages beyond the chunk edge in the loading direction.
            for (BaseMessage tempMessage : tempMessageList) {
                if (isNext) {
                    BaseMessage chunkEdge = chunkMessageList.get(chunkMessageList.size() - 1);
                    // With a last chunk entry at 100 and temp messages at 90, 100 and 110, loading
                    // next returns 100 and 110.
                    if (tempMessage.getCreatedAt() >= chunkEdge.getCreatedAt()) {
                        tempMessages.add(tempMessage);
                    }
                } else {
                    BaseMessage chunkEdge = chunkMessageList.get(0);
                    // Loading previous with a first chunk entry at 100 and the same temp messages
                    // returns 90 and 100.
                    if (tempMessage.getCreatedAt() <= chunkEdge.getCreatedAt()) {
                        tempMessages.add(tempMessage);
                    }
                }
            }
        }

        return tempMessages;
    }

    protected boolean isNextLoading() {
        return mIsNextLoading;
    }

    protected boolean isPrevLoading() {
        return mIsPrevLoading;
    }

    /**
     * Later chunk lookups, change-log requests and getChannelUrl use the new channel, while the
     * current synchronizer keeps the channel it was built with until resetViewpointTimestamp
     * builds a new one.
     */
    public void setChannel(final GroupChannel channel) {
        mChannel = channel;

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is passed on to the handler for a channel change.
            }
        });
    }

    public final void updatePendingMessages(MessageChunk chunk, List<? extends BaseMessage> succeededMessages) {
        // Sync status handed to the pending message manager.
        int syncStatus;
        // Unbounded chunks and chunks with neither bound map to 4, both bounds to 3, only a from
        // timestamp to 1 and only an until timestamp to 2.
        if (chunk.unbounded) {
            syncStatus = 4;
        } else {
            if (chunk.hasFromTimestamp() && chunk.hasUntilTimestamp()) {
                syncStatus = 3;
            } else if (chunk.hasFromTimestamp()) {
                syncStatus = 1;
            } else if (chunk.hasUntilTimestamp()) {
                syncStatus = 2;
            } else {
                syncStatus = 4;
            }
        }

        PendingMessageManager messageManager = (PendingMessageManager) mPendingMessageManager;
        // Only posted to the pending manager; neither in-memory list changes here.
        messageManager.post(new ChunkUpsertTask(messageManager, succeededMessages, syncStatus));
    }

    public final void clearPendingUntil(long timestamp, int syncStatus) {
        // Nothing in the two lists changes here; the work is left to EmptyChunkTask.
        PendingMessageManager messageManager = (PendingMessageManager) mPendingMessageManager;
        // EmptyChunkTask takes syncStatus before timestamp.
        messageManager.post(new EmptyChunkTask(messageManager, syncStatus, timestamp));
    }

    /**
     * Same empty-list rule as the other notify methods; the handler is fetched through the getter
     * when the UI runnable runs.
     */
    public final void notifyFailedMessageEvent(final List<BaseMessage> list, final QueueAction action,
                                               final FailedMessageAction reason) {
        Logger2.debug("onFailedMessageEvent. list size = " + list.size()
                + ", action = " + action + ", reason = " + reason);
        if (action != QueueAction.CLEAR && list.size() == 0) {
            return;
        }
        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getMessageCollectionHandler() != null) {
                    getMessageCollectionHandler().onFailedMessageEvent(
                            MessageCollection.this, list, action, reason);
                }
            }
        });
    }

    /**
     * Null is ignored; otherwise NotifyMessageTask runs on the UI thread with this collection and
     * the message. insertMessage calls this even for messages it did not add.
     */
    protected void notifyNewMessage(final BaseMessage message) {
        Logger2.debug("onNewMessage. messageId = " + (message != null ? message.getMessageId() : null));
        if (message != null) {
            AppConfig.runOnUiThread(new NotifyMessageTask(this, message));
        }
    }

    /**
     * Only a finished call clears a loading flag, and only for its own direction. Events go out as
     * REMOVE, then UPDATE, then INSERT, each as a message event and a succeeded event, with null
     * or empty lists skipped. trimCache runs on every call, even with no lists; with isNext true
     * it drops from the first entries.
     */
    public void applyMessageChanges(final boolean isNext,
                                    final List<BaseMessage> insertedMessages,
                                    final List<BaseMessage> updatedMessages,
                                    final List<BaseMessage> removedMessages,
                                    final boolean isFinished) {
        Logger2.debugFormat("isNext: %b, insertedMessages : %d, updatedMessages : %d, removedMessages: %d, isFinished : %b",
                isNext, insertedMessages == null ? -1 : insertedMessages.size(),
                updatedMessages == null ? -1 : updatedMessages.size(),
                removedMessages == null ? -1 : removedMessages.size(), isFinished);

        if (isFinished) {
            if (isNext) {
                mIsNextLoading = false;
            } else {
                mIsPrevLoading = false;
            }
        }

        // removed.
        if (removedMessages != null && !removedMessages.isEmpty()) {
            QueueAction action = QueueAction.REMOVE;
            notifyMessageEvent(removedMessages, action);
            notifySucceededEvent(removedMessages, action);
        }
        // updated.
        if (updatedMessages != null && !updatedMessages.isEmpty()) {
            QueueAction action = QueueAction.UPDATE;
            notifyMessageEvent(updatedMessages, action);
            notifySucceededEvent(updatedMessages, action);
        }
        // inserted.
        if (insertedMessages != null && !insertedMessages.isEmpty()) {
            QueueAction action = QueueAction.INSERT;
            notifyMessageEvent(insertedMessages, action);
            notifySucceededEvent(insertedMessages, action);
        }

        // Keeps the messages held in memory within the cache limit.
        trimCache(isNext);
    }
}
