// Stand-in for com.sendbird.android.AdminMessage (SendBird Chat SDK 3): a message from the
// service itself, without a sender.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
}
