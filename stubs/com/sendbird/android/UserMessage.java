// Stand-in for com.sendbird.android.UserMessage (SendBird Chat SDK 3): a text message.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
}
