// Stand-in for com.sendbird.android.Sender (SendBird Chat SDK 3): the user who sent a message.
package com.sendbird.android;

public class Sender extends User {
    Sender(User user) {
        super(user.userId, user.nickname, user.profileUrl);
    }
}
