// Stand-in for com.sendbird.android.SendBird (SendBird Chat SDK 3, not served by any registry):
// connecting a user, the channel and connection handler registries, push tokens and the channel
// change logs, against the stand-in's in-memory server (ChatStore). Callbacks come on the main
// thread, as with the SDK. Access tokens and hosts are taken but not checked.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SendBird {
    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    public enum PushTokenType { GCM, HMS }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface GroupChannelChangeLogsHandler {
        void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, boolean hasMore,
                      String token, SendBirdException e);
    }

    /** Receives what happens in channels; every method but onMessageReceived may be left out. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
        }

        public void onChannelFrozen(BaseChannel channel) {
        }

        public void onChannelUnfrozen(BaseChannel channel) {
        }

        public void onChannelHidden(GroupChannel channel) {
        }

        public void onMetaCountersCreated(BaseChannel channel, java.util.Map<String, Integer> metaCounterMap) {
        }

        public void onMetaCountersUpdated(BaseChannel channel, java.util.Map<String, Integer> metaCounterMap) {
        }

        public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
        }

        public void onMetaDataCreated(BaseChannel channel, java.util.Map<String, String> metaDataMap) {
        }

        public void onMetaDataUpdated(BaseChannel channel, java.util.Map<String, String> metaDataMap) {
        }

        public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onDeliveryReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onUserReceivedInvitation(GroupChannel channel, User inviter, List<User> invitees) {
        }

        public void onUserDeclinedInvitation(GroupChannel channel, User inviter, User invitee) {
        }

        public void onUserBanned(BaseChannel channel, User user) {
        }

        public void onUserUnbanned(BaseChannel channel, User user) {
        }

        public void onUserMuted(BaseChannel channel, User user) {
        }

        public void onUserUnmuted(BaseChannel channel, User user) {
        }
    }

    private static volatile User currentUser;
    private static volatile ConnectionState connectionState = ConnectionState.CLOSED;
    private static volatile boolean autoBackgroundDetection = true;
    private static final Set<String> pushTokens = new HashSet<>();

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, null, null, handler);
    }

    /** Connects as the given user; a user the server has not seen yet is created. */
    public static void connect(String userId, String accessToken, String apiHost, String wsHost,
                               final ConnectHandler handler) {
        final User user;
        SendBirdException e = null;
        synchronized (ChatStore.class) {
            if (userId == null || userId.isEmpty()) {
                e = new SendBirdException("User id is empty.", SendBirdException.INVALID_PARAMETER);
                user = null;
            } else {
                user = ChatStore.user(userId);
                currentUser = user;
                // The state jumps straight to OPEN before the handler is posted, so CONNECTING is
                // never seen here, unlike the SDK, which reports CONNECTING while the connection
                // is being made.
                connectionState = ConnectionState.OPEN;
            }
        }
        final SendBirdException error = e;
        ChatStore.post(() -> {
            if (handler != null) handler.onConnected(user, error);
        });
    }

    public static void disconnect(final DisconnectHandler handler) {
        synchronized (ChatStore.class) {
            currentUser = null;
            connectionState = ConnectionState.CLOSED;
        }
        ChatStore.post(() -> {
            if (handler != null) handler.onDisconnected();
        });
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static ConnectionState getConnectionState() {
        return connectionState;
    }

    /** With detection on, the SDK would disconnect while the app is in the background. */
    public static void setAutoBackgroundDetection(boolean enabled) {
        // The stub only stores the flag and never disconnects in the background, whereas the SDK
        // with detection on disconnects while the app is in the background.
        autoBackgroundDetection = enabled;
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        synchronized (ChatStore.class) {
            ChatStore.channelHandlers.put(identifier, handler);
        }
    }

    public static ChannelHandler removeChannelHandler(String identifier) {
        synchronized (ChatStore.class) {
            return ChatStore.channelHandlers.remove(identifier);
        }
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        synchronized (ChatStore.class) {
            ChatStore.connectionHandlers.put(identifier, handler);
        }
    }

    public static ConnectionHandler removeConnectionHandler(String identifier) {
        synchronized (ChatStore.class) {
            return ChatStore.connectionHandlers.remove(identifier);
        }
    }

    /** Registers the device token for the current user; without a connection it stays PENDING. */
    public static void registerPushTokenForCurrentUser(String token, boolean unique,
                                                       final RegisterPushTokenWithStatusHandler handler) {
        final PushTokenRegistrationStatus status;
        synchronized (ChatStore.class) {
            if (currentUser == null) {
                status = PushTokenRegistrationStatus.PENDING;
            } else {
                // With unique set, this clears every user's tokens in the set, not only the
                // current user's, where the SDK drops only the current user's other tokens.
                if (unique) pushTokens.clear();
                pushTokens.add(currentUser.userId + "/" + token);
                status = PushTokenRegistrationStatus.SUCCESS;
            }
        }
        ChatStore.post(() -> {
            // The handler always gets a null exception, so ERROR never comes back here.
            if (handler != null) handler.onRegistered(status, null);
        });
    }

    public static void unregisterPushTokenAllForCurrentUser(final UnregisterPushTokenHandler handler) {
        final SendBirdException e;
        synchronized (ChatStore.class) {
            if (currentUser == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED);
            } else {
                String prefix = currentUser.userId + "/";
                pushTokens.removeIf(entry -> entry.startsWith(prefix));
                e = null;
            }
        }
        ChatStore.post(() -> {
            if (handler != null) handler.onUnregistered(e);
        });
    }

    /**
     * The current user's group channels that changed since a token (from an earlier answer) or,
     * with no token, all of them. Custom types narrow the channels; empty channels are left out
     * unless includeEmpty.
     */
    public static void getMyGroupChannelChangeLogs(String token, Long ts, List<String> customTypes,
                                                   boolean includeEmpty, boolean includeFrozen,
                                                   final GroupChannelChangeLogsHandler handler) {
        final List<GroupChannel> updated = new ArrayList<>();
        final String next;
        SendBirdException e = null;
        synchronized (ChatStore.class) {
            long fromSeq = -1;
            try {
                fromSeq = ChatStore.tokenSeq(token);
            } catch (SendBirdException ex) {
                e = ex;
            }
            if (currentUser == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED);
            }
            for (GroupChannel channel : ChatStore.channels.values()) {
                // ts and includeFrozen are ignored here, so frozen channels are not filtered.
                if (e != null || channel.changedSeq <= fromSeq) continue;
                if (channel.getMyMemberState() != Member.MemberState.JOINED) continue;
                if (customTypes != null && !customTypes.isEmpty() && !customTypes.contains(channel.customType)) continue;
                if (!includeEmpty && channel.lastMessage == null) continue;
                updated.add(channel);
            }
            next = String.valueOf(ChatStore.lastSeq);
        }
        final SendBirdException error = e;
        ChatStore.post(() -> {
            // Deleted channel URLs are always empty and hasMore is always false here, where the
            // SDK reports deleted channels and may page its results.
            if (error != null) handler.onResult(null, null, false, null, error);
            else handler.onResult(updated, new ArrayList<String>(), false, next, null);
        });
    }
}
