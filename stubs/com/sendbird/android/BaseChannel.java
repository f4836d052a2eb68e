// Stand-in for com.sendbird.android.BaseChannel (SendBird Chat SDK 3): sending, listing, editing
// and deleting messages of a channel against the stand-in's in-memory server (ChatStore).
// Results come back on the main thread, as with the SDK.
package com.sendbird.android;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each call reads and changes ChatStore's maps while holding the ChatStore class lock, then posts
 * the handler call, and any event for registered channel handlers, through ChatStore.post once the
 * lock is released; unlike the SDK, nothing reaches a network. Sending returns a PENDING message
 * at once, and the store keeps its own copies, so callers get copies rather than the stored
 * objects. Subclasses supply checkSender to decide who may send.
 */
public abstract class BaseChannel implements Serializable {
    public enum ChannelType { OPEN, GROUP }

    public enum MessageTypeFilter { ALL, USER, FILE, ADMIN }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageHandler {
        void onSent(FileMessage message, SendBirdException e);
    }

    public interface UpdateUserMessageHandler {
        void onUpdated(UserMessage message, SendBirdException e);
    }

    public interface DeleteMessageHandler {
        void onResult(SendBirdException e);
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public interface GetMessageChangeLogsHandler {
        void onResult(List<BaseMessage> updatedMessages, List<Long> deletedMessageIds, boolean hasMore,
                      String token, SendBirdException e);
    }

    String url;
    String name = "";
    String coverUrl = "";
    String data = "";
    String customType = "";
    long createdAt;

    BaseChannel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public byte[] serialize() {
        return ChatStore.write(this);
    }

    public static BaseChannel buildFromSerializedData(byte[] data) {
        return (BaseChannel) ChatStore.read(data);
    }

    /** Null when the current user may send here, else the error. Called holding the store lock. */
    abstract SendBirdException checkSender();

    public UserMessage sendUserMessage(UserMessageParams params, final SendUserMessageHandler handler) {
        UserMessage pending = new UserMessage();
        pending.message = params.message == null ? "" : params.message;
        pending.data = params.data == null ? "" : params.data;
        pending.customType = params.customType == null ? "" : params.customType;
        return send(pending, null, (message, e) -> {
            if (handler != null) handler.onSent((UserMessage) message, e);
        });
    }

    public FileMessage sendFileMessage(FileMessageParams params, final SendFileMessageHandler handler) {
        FileMessage pending = new FileMessage();
        pending.data = params.data == null ? "" : params.data;
        pending.customType = params.customType == null ? "" : params.customType;
        pending.name = params.fileName != null ? params.fileName : params.file == null ? "" : params.file.getName();
        pending.type = params.mimeType != null ? params.mimeType : "application/octet-stream";
        pending.size = params.fileSize != null ? params.fileSize : params.file == null ? 0 : (int) params.file.length();
        SendBirdException error = null;
        if (params.file == null || !params.file.isFile()) {
            error = new SendBirdException("File not found: " + params.file, SendBirdException.INVALID_PARAMETER);
        } else {
            // Unlike the SDK, where SendBird stores the file and makes the thumbnails, the file is
            // not uploaded here: the message URL is the local file's file: URI, and every
            // thumbnail gets that same URL instead of a scaled image.
            pending.url = params.file.toURI().toString();
            if (params.thumbnailSizes != null) {
                for (FileMessage.ThumbnailSize size : params.thumbnailSizes) {
                    pending.thumbnails.add(new FileMessage.Thumbnail(size, pending.url));
                }
            }
        }
        return send(pending, error, (message, e) -> {
            if (handler != null) handler.onSent((FileMessage) message, e);
        });
    }

    /** Sends a failed user message again under its request id. */
    public UserMessage resendUserMessage(UserMessage failed, final SendUserMessageHandler handler) {
        UserMessage pending = (UserMessage) failed.copy();
        SendBirdException error = failed.sendingStatus == BaseMessage.SendingStatus.FAILED ? null
                : new SendBirdException("Only a failed message can be resent.", SendBirdException.INVALID_PARAMETER);
        return send(pending, error, (message, e) -> {
            if (handler != null) handler.onSent((UserMessage) message, e);
        });
    }

    interface SentCallback {
        void onSent(BaseMessage message, SendBirdException e);
    }

    /** Returns the pending message at once; the server stores the message and the callback gets
     * the sent copy, or the failed one with the error. */
    private <T extends BaseMessage> T send(T pending, SendBirdException error, final SentCallback callback) {
        final BaseMessage result;
        SendBirdException e = error;
        synchronized (ChatStore.class) {
            GroupChannel stored = ChatStore.channel(url);
            User me = SendBird.getCurrentUser();
            pending.messageId = 0;
            pending.channelUrl = url;
            pending.sender = me == null ? null : new Sender(ChatStore.user(me.userId));
            if (pending.requestId.isEmpty()) pending.requestId = "req_" + ChatStore.nextSeq() + "_" + System.nanoTime();
            pending.createdAt = System.currentTimeMillis();
            pending.sendingStatus = BaseMessage.SendingStatus.PENDING;
            pending.errorCode = 0;
            if (e == null && me == null) {
                e = new SendBirdException("Connection must be made before you send a message.", SendBirdException.NOT_CONNECTED);
            }
            if (e == null) e = checkSender();
            result = pending.copy();
            if (e == null) {
                result.messageId = ++ChatStore.lastMessageId;
                result.createdAt = ChatStore.nextTimestamp();
                result.updatedAt = 0;
                result.sendingStatus = BaseMessage.SendingStatus.SUCCEEDED;
                ChatStore.messages.get(url).add(result.copy());
                stored.lastMessage = result.copy();
                ChatStore.touch(stored);
            } else {
                result.sendingStatus = BaseMessage.SendingStatus.FAILED;
                result.errorCode = e.getCode();
            }
        }
        final SendBirdException failure = e;
        ChatStore.post(() -> callback.onSent(result, failure));
        return pending;
    }

    public void updateUserMessage(long messageId, String message, String data, String customType,
                                  final UpdateUserMessageHandler handler) {
        SendBirdException e = null;
        BaseMessage updated = null;
        synchronized (ChatStore.class) {
            BaseMessage stored = ChatStore.find(url, messageId);
            User me = SendBird.getCurrentUser();
            if (me == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED);
            } else if (!(stored instanceof UserMessage)) {
                e = new SendBirdException("No user message " + messageId, SendBirdException.NOT_FOUND);
            } else if (stored.sender == null || !stored.sender.userId.equals(me.userId)) {
                e = new SendBirdException("Only the sender can update a message.", SendBirdException.NOT_AUTHORIZED);
            } else {
                if (message != null) stored.message = message;
                if (data != null) stored.data = data;
                if (customType != null) stored.customType = customType;
                stored.updatedAt = ChatStore.nextTimestamp();
                ChatStore.changes.add(new ChatStore.Change(ChatStore.nextSeq(), url, messageId, false));
                updated = stored.copy();
            }
        }
        final SendBirdException error = e;
        final UserMessage result = (UserMessage) updated;
        ChatStore.post(() -> {
            if (handler != null) handler.onUpdated(result, error);
        });
        if (result != null) {
            ChatStore.broadcast(h -> h.onMessageUpdated(this, result.copy()));
        }
    }

    public void deleteMessage(BaseMessage message, final DeleteMessageHandler handler) {
        SendBirdException e = null;
        final long messageId = message == null ? 0 : message.messageId;
        synchronized (ChatStore.class) {
            BaseMessage stored = ChatStore.find(url, messageId);
            User me = SendBird.getCurrentUser();
            if (me == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED);
            } else if (stored == null) {
                e = new SendBirdException("No message " + messageId, SendBirdException.NOT_FOUND);
            } else if (stored.sender == null || !stored.sender.userId.equals(me.userId)) {
                e = new SendBirdException("Only the sender can delete a message.", SendBirdException.NOT_AUTHORIZED);
            } else {
                ChatStore.messages.get(url).remove(stored);
                ChatStore.changes.add(new ChatStore.Change(ChatStore.nextSeq(), url, messageId, true));
            }
        }
        final SendBirdException error = e;
        ChatStore.post(() -> {
            if (handler != null) handler.onResult(error);
        });
        if (error == null) {
            ChatStore.broadcast(h -> h.onMessageDeleted(this, messageId));
        }
    }

    /**
     * Messages around a time: up to prevLimit before ts and up to nextLimit after it, oldest first
     * (newest first with reverse). With isInclusive, messages at ts itself count too. The include
     * flags ask for parts of a message the stand-in does not keep.
     */
    public void getMessagesByTimestamp(long ts, boolean isInclusive, int prevLimit, int nextLimit, boolean reverse,
                                       MessageTypeFilter messageType, Collection<String> customTypes,
                                       List<String> senderUserIds, boolean includeMetaArray, boolean includeReactions,
                                       boolean includeReplies, boolean includeParentMessageText,
                                       boolean includeThreadInfo, boolean includePollDetails,
                                       boolean showSubchannelMessagesOnly, final GetMessagesHandler handler) {
        // showSubchannelMessagesOnly, like the include flags, is never read here.
        List<BaseMessage> before = new ArrayList<>();
        List<BaseMessage> after = new ArrayList<>();
        synchronized (ChatStore.class) {
            ChatStore.channel(url);
            for (BaseMessage message : ChatStore.messages.get(url)) {
                if (!matches(message, messageType, customTypes, senderUserIds)) continue;
                if (message.createdAt < ts || (isInclusive && message.createdAt == ts)) {
                    before.add(message.copy());
                } else if (message.createdAt > ts) {
                    after.add(message.copy());
                }
            }
        }
        final List<BaseMessage> result = new ArrayList<>();
        result.addAll(before.subList(Math.max(0, before.size() - Math.max(prevLimit, 0)), before.size()));
        result.addAll(after.subList(0, Math.min(after.size(), Math.max(nextLimit, 0))));
        if (reverse) Collections.reverse(result);
        ChatStore.post(() -> {
            if (handler != null) handler.onResult(result, null);
        });
    }

    private static boolean matches(BaseMessage message, MessageTypeFilter type, Collection<String> customTypes,
                                   List<String> senderUserIds) {
        if (type == MessageTypeFilter.USER && !(message instanceof UserMessage)) return false;
        if (type == MessageTypeFilter.FILE && !(message instanceof FileMessage)) return false;
        if (type == MessageTypeFilter.ADMIN && !(message instanceof AdminMessage)) return false;
        if (customTypes != null && !customTypes.isEmpty() && !customTypes.contains(message.customType)) return false;
        return senderUserIds == null || senderUserIds.isEmpty()
                || (message.sender != null && senderUserIds.contains(message.sender.userId));
    }

    /**
     * Messages updated and ids deleted since a change-log token (from an earlier answer) or, with
     * no token, since a time. The answer's token marks where the next request starts.
     */
    public void getMessageChangeLogs(String token, Long ts, boolean includeMetaArray, boolean includeReactions,
                                     boolean includeReplies, boolean includeParentMessageText,
                                     boolean includeThreadInfo, boolean includePollDetails,
                                     final GetMessageChangeLogsHandler handler) {
        final List<BaseMessage> updated = new ArrayList<>();
        final List<Long> deleted = new ArrayList<>();
        final String next;
        SendBirdException e = null;
        synchronized (ChatStore.class) {
            ChatStore.channel(url);
            long fromSeq = -1;
            try {
                fromSeq = ChatStore.tokenSeq(token);
            } catch (SendBirdException ex) {
                e = ex;
            }
            long since = ts == null ? 0 : ts;
            Map<Long, Boolean> latest = new LinkedHashMap<>();
            for (ChatStore.Change change : ChatStore.changes) {
                if (!change.channelUrl.equals(url)) continue;
                if (token != null ? change.seq > fromSeq : change.time > since) {
                    latest.remove(change.messageId);
                    latest.put(change.messageId, change.deleted);
                }
            }
            for (Map.Entry<Long, Boolean> entry : latest.entrySet()) {
                BaseMessage stored = ChatStore.find(url, entry.getKey());
                if (entry.getValue() || stored == null) {
                    deleted.add(entry.getKey());
                } else {
                    updated.add(stored.copy());
                }
            }
            // The next token is the store's last sequence number as text, and hasMore is always
            // false. Unlike the SDK, which caps each answer and pages through the rest, every
            // change after the token comes back in one answer.
            next = String.valueOf(ChatStore.lastSeq);
        }
        final SendBirdException error = e;
        ChatStore.post(() -> {
            if (handler == null) return;
            if (error != null) handler.onResult(null, null, false, null, error);
            else handler.onResult(updated, deleted, false, next, null);
        });
    }
}
