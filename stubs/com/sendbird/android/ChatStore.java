// Part of the SendBird Chat SDK 3 stand-in (com.sendbird.android): the in-memory "server" the
// stand-in talks to in place of SendBird's service. It keeps users, channels, messages and the
// change logs for one run, and delivers SDK callbacks on the main thread as the SDK does.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatStore {
    /** One change to a message: an update (a new version is stored) or a deletion. */
    static final class Change {
        final long seq;
        final long time;
        final String channelUrl;
        final long messageId;
        final boolean deleted;

        Change(long seq, String channelUrl, long messageId, boolean deleted) {
            this.seq = seq;
            this.time = System.currentTimeMillis();
            this.channelUrl = channelUrl;
            this.messageId = messageId;
            this.deleted = deleted;
        }
    }

    static final Map<String, User> users = new HashMap<>();
    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    static final Map<String, List<BaseMessage>> messages = new HashMap<>();
    static final List<Change> changes = new ArrayList<>();
    static final Map<String, SendBird.ChannelHandler> channelHandlers = new LinkedHashMap<>();
    static final Map<String, SendBird.ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    static long lastMessageId;
    static long lastSeq;
    static long lastCreatedAt;
    private static Handler mainHandler;

    private ChatStore() {
    }

    static void post(Runnable task) {
        Handler handler;
        synchronized (ChatStore.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            handler = mainHandler;
        }
        handler.post(task);
    }

    static User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId, userId, "");
            users.put(userId, user);
        }
        return user;
    }

    /** The server's copy of a channel. A URL the server has not seen yet (not created through
     * createChannel) names a new public channel with no members. */
    static GroupChannel channel(String url) {
        GroupChannel channel = channels.get(url);
        if (channel == null) {
            channel = new GroupChannel(url);
            channel.createdAt = nextTimestamp();
            channels.put(url, channel);
            messages.put(url, new ArrayList<BaseMessage>());
            touch(channel);
        }
        return channel;
    }

    /** SendBird's Platform API as the backend calls it (stubs/backend, sendbird/createChatRoom): a new channel with its name,
     * cover and data (a null one left empty). */
    public static void createChannel(String url, String name, String coverUrl, String data) {
        synchronized (ChatStore.class) {
            GroupChannel channel = channel(url);
            channel.name = name;
            if (coverUrl != null) channel.coverUrl = coverUrl;
            if (data != null) channel.data = data;
        }
    }

    /** Strictly increasing times, so messages sent in the same millisecond keep their order. */
    static long nextTimestamp() {
        lastCreatedAt = Math.max(System.currentTimeMillis(), lastCreatedAt + 1);
        return lastCreatedAt;
    }

    static long nextSeq() {
        return ++lastSeq;
    }

    static void touch(GroupChannel channel) {
        channel.changedSeq = nextSeq();
    }

    static BaseMessage find(String channelUrl, long messageId) {
        channel(channelUrl);
        for (BaseMessage message : messages.get(channelUrl)) {
            if (message.messageId == messageId) return message;
        }
        return null;
    }

    /** A channel or message as bytes (Java serialization), as their serialize() gives it; read turns it back. */
    static byte[] write(Object value) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The change-log sequence a token (from an earlier change-log answer) names; -1 for no token. */
    static long tokenSeq(String token) throws SendBirdException {
        if (token == null) return -1;
        try {
            return Long.parseLong(token);
        } catch (NumberFormatException ex) {
            throw new SendBirdException("Invalid token: " + token, SendBirdException.INVALID_PARAMETER);
        }
    }

    static Object read(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException("Not serialized SendBird data", e);
        }
    }

    interface HandlerCall {
        void call(SendBird.ChannelHandler handler);
    }

    /** Delivers one event to every channel handler registered at the time of the call. */
    static void broadcast(final HandlerCall call) {
        final List<SendBird.ChannelHandler> handlers;
        synchronized (ChatStore.class) {
            handlers = new ArrayList<>(channelHandlers.values());
        }
        post(() -> {
            for (SendBird.ChannelHandler handler : handlers) call.call(handler);
        });
    }
}
