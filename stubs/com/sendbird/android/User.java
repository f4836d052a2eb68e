// Stand-in for com.sendbird.android.User (SendBird Chat SDK 3): a chat user as the in-memory
// server of this stand-in knows it.
package com.sendbird.android;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class User implements Serializable {
    public enum ConnectionStatus { NON_AVAILABLE, ONLINE, OFFLINE }

    public interface MetaDataHandler {
        void onResult(Map<String, String> metaData, SendBirdException e);
    }

    String userId;
    String nickname;
    String profileUrl;
    final Map<String, String> metaData = new HashMap<>();

    User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * This gives the same value as getProfileUrl here; in the SDK the plain URL leaves out the
     * auth parameters it may add to the profile URL.
     */
    public String getPlainProfileImageUrl() {
        return profileUrl;
    }

    /** ONLINE only for the user this client is connected as. */
    public ConnectionStatus getConnectionStatus() {
        User me = SendBird.getCurrentUser();
        return me != null && me.userId.equals(userId) ? ConnectionStatus.ONLINE : ConnectionStatus.OFFLINE;
    }

    public Map<String, String> getMetaData() {
        synchronized (ChatStore.class) {
            return new HashMap<>(ChatStore.user(userId).metaData);
        }
    }

    /** Adds the given keys to the user's metadata on the server; existing keys are an error. */
    public void createMetaData(final Map<String, String> data, final MetaDataHandler handler) {
        final Map<String, String> created = new HashMap<>();
        SendBirdException error = null;
        synchronized (ChatStore.class) {
            User stored = ChatStore.user(userId);
            for (String key : data.keySet()) {
                if (stored.metaData.containsKey(key)) {
                    error = new SendBirdException("Metadata key exists: " + key, SendBirdException.INVALID_PARAMETER);
                }
            }
            if (error == null) {
                stored.metaData.putAll(data);
                metaData.putAll(data);
                created.putAll(data);
            }
        }
        final SendBirdException e = error;
        ChatStore.post(() -> {
            if (handler != null) handler.onResult(e == null ? created : null, e);
        });
    }

    @Override
    public String toString() {
        return "User{" + userId + ", " + nickname + "}";
    }
}
