// Stand-in for com.sendbird.android.UserMessageParams (SendBird Chat SDK 3): what a text message
// is sent with.
package com.sendbird.android;

import java.util.List;

public class UserMessageParams {
    String message;
    String data;
    String customType;
    List<String> mentionedUserIds;

    public UserMessageParams(String message) {
        this.message = message;
    }

    public UserMessageParams setData(String data) {
        this.data = data;
        return this;
    }

    public UserMessageParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public UserMessageParams setMentionedUserIds(List<String> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds;
        return this;
    }
}
