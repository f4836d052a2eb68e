/*
 * Runs the resend queue as a chain of single ResendTask runs on resendExecutor. addMessages, start
 * and each finished attempt schedule the next run after mDelayTime. Every run resends only the
 * oldest automatic message, and its send callback removes the message on success or backs the
 * delay off, then calls resendOrReset to schedule again or reset. mMessageListLock guards both
 * lists, while the atomics carry the delay, retry count, reference count and the running and
 * resending flags shared by callers and callbacks. retain and release count holders, and the last
 * release empties the lists.
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Queues failed user messages of one group channel for resending. Messages are keyed by request
 * id, and mRequestIdSet keeps a key from being queued twice. Automatic messages are resent one
 * at a time, oldest first, with a growing delay after failures. Manual messages are only held.
 */
public class ResendManager {
    /**
     * Guards both message lists. removeMessage does not take it, so every caller wraps that call
     * in this lock.
     */
    private final Object mMessageListLock = new Object();
    private GroupChannel mChannel;
    private final List<BaseMessage> mAutomaticMessages;
    private final List<BaseMessage> mManualMessages;
    /**
     * Backed by a ConcurrentHashMap, so callers and send callbacks can read and write it without
     * an extra lock.
     */
    private Set<String> mRequestIdSet;
    /**
     * Delay in milliseconds before the next ResendTask run. It is 0 after start, a reset or a
     * success, and increaseDelay raises it after a failed send.
     */
    private final AtomicLong mDelayTime;
    /**
     * Counts runs since the last success or reset; passing the configured maximum moves every
     * automatic message to the manual list.
     */
    private final AtomicInteger mRetryCount;
    /**
     * Starts at 1, so the creator counts as the first holder.
     */
    private final AtomicInteger mCollectionReferenceCount;
    /**
     * Starts true, so addMessages can schedule before start is called.
     */
    private final AtomicBoolean mIsRunning;
    /**
     * True while a resend of the head message is in flight; addMessages and start do not schedule
     * while it is set.
     */
    private final AtomicBoolean mIsResending;
    private final GroupRepo resendExecutor;

    public ResendManager(GroupChannel channel) {
        this.mChannel = channel;
        this.mAutomaticMessages = new ArrayList();
        this.mManualMessages = new ArrayList();

        this.mRequestIdSet = Collections.newSetFromMap(new ConcurrentHashMap());
        this.mDelayTime = new AtomicLong();
        this.mRetryCount = new AtomicInteger();
        this.mCollectionReferenceCount = new AtomicInteger(1);
        this.mIsRunning = new AtomicBoolean(true);
        this.mIsResending = new AtomicBoolean();
        this.resendExecutor = new GroupRepo();
    }

    /**
     * Accepts only UserMessage instances whose request id is non-empty and not yet queued. The
     * policy read at call time picks the queue. Any other policy queues nothing but still records
     * the key. Both queues are re-sorted by creation time, so index 0 is the oldest.
     */
    public void addMessages(List<BaseMessage> messages) {
        // A null list does nothing; an empty list still re-sorts both queues and may schedule a
        // run.
        if (messages == null)
            return;
        AppConfig.Mode policy = AppConfig.getInstance().getOptions().getResendPolicy();
        Logger2.info("policy : " + policy);
        synchronized (this.mMessageListLock) {
            Iterator<BaseMessage> iterator = messages.iterator();
            while (iterator.hasNext()) {
                BaseMessage message = iterator.next();
                String messageRequestId = MessageUtils.getMessageRequestId(message);
                if (messageRequestId != null && !messageRequestId.isEmpty() &&
                        message instanceof com.sendbird.android.UserMessage &&
                        !this.mRequestIdSet.contains(messageRequestId)) {
                    if (policy == AppConfig.Mode.MANUAL) {
                        this.mManualMessages.add(message);
                    } else if (policy == AppConfig.Mode.AUTOMATIC) {
                        this.mAutomaticMessages.add(message);
                    }
                    this.mRequestIdSet.add(messageRequestId);
                }
            }
            MessageUtils.sortByCreatedAt(this.mAutomaticMessages);
            MessageUtils.sortByCreatedAt(this.mManualMessages);
        }
        Logger2.info("running : " + this.mIsRunning.get() + ", resending : " + this.mIsResending.get());
        // Schedules only when running and no resend is in flight; a send that is in flight
        // schedules its own follow-up through resendOrReset.
        if (this.mIsRunning.get() && !this.mIsResending.get()) {
            scheduleResend();
        }
    }

    /**
     * Synchronized on the instance, like scheduleResend, so a cancel and a cancel-then-schedule
     * never interleave.
     */
    public final synchronized void cancelResend() {
        this.resendExecutor.cancel();
    }

    public void release() {
        // Example: the constructor sets 1, one retain makes 2, and the second release reaches 0,
        // which empties both lists and cancels. A further release goes below 0 and does nothing.
        int refCount = this.mCollectionReferenceCount.decrementAndGet();
        Logger2.info("refCount : " + refCount);
        if (refCount == 0) {
            synchronized (this.mMessageListLock) {
                this.mAutomaticMessages.clear();
                this.mManualMessages.clear();
            }
            cancelResend();
        }
    }

    public int getReferenceCount() {
        return this.mCollectionReferenceCount.get();
    }

    public void retain() {
        int refCount = this.mCollectionReferenceCount.incrementAndGet();
        Logger2.info("refCount : " + refCount);
    }

    public void stop() {
        this.mIsRunning.set(false);
        // Clearing mIsResending lets a later start schedule at once. A send already in flight ends
        // in resendOrReset, which reschedules only if start has been called again.
        this.mIsResending.set(false);
        cancelResend();
    }

    /**
     * Callers must hold mMessageListLock. Ids not in mRequestIdSet return at once; otherwise the
     * automatic list is searched before the manual one, and only the first match is removed,
     * together with its id.
     */
    public final void removeMessage(String requestId) {
        if (requestId == null || requestId.isEmpty() || !this.mRequestIdSet.contains(requestId))
            return;
        for (int index = 0; index < this.mAutomaticMessages.size(); ++index) {
            String messageRequestId = MessageUtils.getMessageRequestId(this.mAutomaticMessages.get(index));
            if (requestId.equals(messageRequestId)) {
                this.mAutomaticMessages.remove(index);
                this.mRequestIdSet.remove(requestId);
                return;
            }
        }
        for (int index = 0; index < this.mManualMessages.size(); ++index) {
            String messageRequestId = MessageUtils.getMessageRequestId(this.mManualMessages.get(index));
            if (requestId.equals(messageRequestId)) {
                this.mManualMessages.remove(index);
                this.mRequestIdSet.remove(requestId);
                return;
            }
        }
    }

    public void removeMessages(List<String> list) {
        if (list == null) {
            return;
        }
        synchronized (this.mMessageListLock) {
            for (String requestId : list) {
                removeMessage(requestId);
            }
        }
    }

    public final synchronized void scheduleResend() {
        Logger2.info("resendMessage. delay : " + this.mDelayTime.get());
        // cancelResend is called first, and the new ResendTask is then scheduled with the delay
        // read at this moment, not when the task runs.
        cancelResend();
        this.resendExecutor.schedule(new ResendTask(), this.mDelayTime.get(), TimeUnit.MILLISECONDS);
    }

    public void start() {
        Logger2.info("isResending : " + this.mIsResending.get());
        this.mIsRunning.set(true);
        // Resetting the delay makes the first run after start happen without waiting.
        this.mDelayTime.set(0L);
        if (!this.mIsResending.get()) {
            scheduleResend();
        }
    }

    /**
     * Each run handles only the head of mAutomaticMessages and ends by scheduling or resetting, so
     * the next run is chained from here.
     */
    public class ResendTask extends TimerTask {

        @Override
        public void run() {
            // An empty queue ends the chain and clears the delay, the retry count and the
            // resending flag.
            if (mAutomaticMessages.size() == 0) {
                resetState();
                return;
            }
            // Example: with a maximum of 3 and no success in between, the fourth run moves every
            // automatic message to the manual list, reports them as resend failures and resets.
            int retryCount = mRetryCount.incrementAndGet();
            Logger2.debug("[resendingMessageRunnable] run(). retryCount : " + retryCount);
            if (retryCount > AppConfig.getInstance().getOptions().getMaxResendCount()) {
                ArrayList<BaseMessage> failedList = new ArrayList();
                synchronized (mMessageListLock) {
                    failedList.addAll(mAutomaticMessages);
                    mManualMessages.addAll(mAutomaticMessages);
                    mAutomaticMessages.clear();
                }
                MessageCollectionManager.getInstance().onFailedMessagesUpdated(mChannel.getUrl(), failedList, FailedMessageAction.UPDATE_RESEND_FAILED);
                resetState();
                return;
            }
            // Set before sending so that addMessages and start do not schedule a second run during
            // the send.
            mIsResending.set(true);
            final UserMessage message;
            synchronized (mMessageListLock) {
                // Read under the lock, since addMessages re-sorts the list.
                message = mAutomaticMessages.isEmpty() ? null : (UserMessage) mAutomaticMessages.get(0);
            }
            if (message == null) {
                resetState();
                return;
            }
            // Messages that are known to be no longer failed are dropped instead of resent.
            boolean shouldResend = true;
            if (message != null) {
                try {
                    // The status check runs only when isVersionSupported accepts this version
                    // string. If it throws, shouldResend stays true and the message is resent.
                    if (MessageUtils.isVersionSupported("3.0.121") && message.getSendingStatus() != BaseMessage.SendingStatus.FAILED)
                        shouldResend = false;
                } catch (Throwable throwable) {
                    Logger2.error(throwable);
                }
            } else {
                shouldResend = false;
            }
            if (shouldResend) {
                // Every path of this callback ends in resendOrReset, either directly or after its
                // database task finishes, so the chain continues.
                mChannel.resendUserMessage(message, new BaseChannel.SendUserMessageHandler() {
                    @Override
                    public void onSent(UserMessage sentMessage, SendBirdException e) {
                        if (e != null) {
                            Logger2.errorFormat("resendUserMessage: message=%s, e=%s", message, e);
                            // For this code the message is dropped from the queue and from the
                            // failed-message store, listeners get the removed ids, and the next
                            // message is tried without raising the delay.
                            if (e.getCode() == 800110) {
                                synchronized (mMessageListLock) {
                                    removeMessage(MessageUtils.getMessageRequestId(message));
                                }
                                DbTaskRunner.submit(new ApiTask() {
                                    @Override
                                    public Object execute(String userId) throws Exception {
                                        return FailedMessageManager.getInstance().removeFailedMessages(userId, message);
                                    }

                                    @Override
                                    public void onResult(Object result, SendBirdException e) {
                                        List<String> removedRequestIds = (List<String>) result;
                                        if (removedRequestIds != null) {
                                            MessageCollectionManager.getInstance().onFailedMessagesRemoved(message.getChannelUrl(), removedRequestIds, FailedMessageAction.REMOVE_UNKNOWN);
                                        }
                                    }
                                });
                                resendOrReset();
                                return;
                            }

                            // errorCode stays 0 unless the status is FAILED, so the next check
                            // matches only failed messages carrying this code.
                            int errorCode = 0;
                            if (message.getSendingStatus() == BaseMessage.SendingStatus.FAILED) {
                                errorCode = message.getErrorCode();
                            }
                            // With this code and a returned message, the entry is replaced in the
                            // failed-message store by sentMessage, and the backoff and next run
                            // wait for that write.
                            if (800400 == errorCode && sentMessage != null) {
                                synchronized (mMessageListLock) {
                                    removeMessage(MessageUtils.getMessageRequestId(message));
                                }
                                DbTaskRunner.submit(new ApiTask() {
                                    @Override
                                    public Object execute(String userId) throws Exception {
                                        FailedMessageManager.getInstance().upsertFailedMessages(userId, mChannel.getUrl(), Arrays.asList(sentMessage));
                                        return null;
                                    }

                                    @Override
                                    public void onResult(Object result, SendBirdException e) {
                                        mIsResending.set(false);
                                        increaseDelay();
                                        resendOrReset();
                                    }
                                });
                            } else {
                                mIsResending.set(false);
                                // Other failures leave the message at the head and raise the delay
                                // before the next try.
                                increaseDelay();
                                resendOrReset();
                            }
                        } else {
                            // On success the message leaves the queue and the delay and retry
                            // count reset. The next run is scheduled only after the database task
                            // has moved the message from the failed store to the local messages.
                            synchronized (mMessageListLock) {
                                removeMessage(MessageUtils.getMessageRequestId(message));
                            }
                            mDelayTime.set(0L);
                            mRetryCount.set(0);
                            DbTaskRunner.submit(new ApiTask() {
                                @Override
                                public Object execute(String userId) throws Exception {
                                    List<String> originalIds = FailedMessageManager.getInstance().removeFailedMessages(userId, message);
                                    LocalDatabase.getInstance().upsertMessages(userId, Collections.singletonList(sentMessage), true);
                                    return originalIds;
                                }

                                @Override
                                public void onResult(Object result, SendBirdException e) {
                                    List<String> originalIds = (List<String>) result;
                                    if (originalIds != null) {
                                        MessageCollectionManager.getInstance().onFailedMessagesRemoved(sentMessage.getChannelUrl(), originalIds, FailedMessageAction.REMOVE_RESEND_SUCCEEDED);
                                        MessageCollectionManager.getInstance().onMessageReceived(sentMessage.getChannelUrl(), sentMessage);

                                    }
                                    resendOrReset();
                                }
                            });

                        }
                    }
                });
            } else {
                // A message that is no longer failed is dropped, and the next run is scheduled
                // with the current delay.
                synchronized (mMessageListLock) {
                    Logger2.info("removing : " + message);
                    removeMessage(MessageUtils.getMessageRequestId(message));
                }
                scheduleResend();
            }
        }

        /**
         * When stopped with messages left, only the resending flag is cleared, so a later start
         * can schedule again.
         */
        private void resendOrReset() {
            if (mAutomaticMessages.size() == 0) {
                resetState();
            } else if (mIsRunning.get()) {
                scheduleResend();
            } else {
                mIsResending.set(false);
            }
        }

    }

    private void resetState() {
        this.mDelayTime.set(0L);
        this.mRetryCount.set(0);
        this.mIsResending.set(false);
    }

    private void increaseDelay() {
        // Adds 2000 ms and caps the sum at 10000: 0, 2000, 4000, 6000, 8000, then 10000 for every
        // later failure.
        mDelayTime.set(Math.min(this.mDelayTime.addAndGet(2000L), 10000L));
    }
}
