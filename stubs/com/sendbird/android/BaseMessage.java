// Stand-in for com.sendbird.android.BaseMessage (SendBird Chat SDK 3): what user, file and admin
// messages share; messages serialize to bytes and back, as the SDK's local caching does.
package com.sendbird.android;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class BaseMessage implements Serializable {
    public enum SendingStatus { NONE, PENDING, FAILED, SUCCEEDED, CANCELED }

    long messageId;
    String requestId = "";
    String message = "";
    Sender sender;
    String channelUrl;
    BaseChannel.ChannelType channelType = BaseChannel.ChannelType.GROUP;
    long createdAt;
    long updatedAt;
    String customType = "";
    String data = "";
    SendingStatus sendingStatus = SendingStatus.NONE;
    int errorCode;

    public long getMessageId() {
        return messageId;
    }

    /** The id the client gave the message when sending it; empty for messages it did not send. */
    public String getRequestId() {
        return requestId;
    }

    public String getMessage() {
        return message;
    }

    public Sender getSender() {
        return sender;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public BaseChannel.ChannelType getChannelType() {
        return channelType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }

    public SendingStatus getSendingStatus() {
        return sendingStatus;
    }

    /** The error code of a FAILED message, 0 otherwise. */
    public int getErrorCode() {
        return errorCode;
    }

    public byte[] serialize() {
        return ChatStore.write(this);
    }

    public static BaseMessage buildFromSerializedData(byte[] data) {
        return (BaseMessage) ChatStore.read(data);
    }

    BaseMessage copy() {
        return buildFromSerializedData(serialize());
    }

    /** The same message in the same version: id, request id and last update all match. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        BaseMessage that = (BaseMessage) other;
        return messageId == that.messageId && requestId.equals(that.requestId) && updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(messageId) * 31 + requestId.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + messageId + ", requestId=" + requestId + ", message=" + message
                + ", createdAt=" + createdAt + ", status=" + sendingStatus + "}";
    }
}
