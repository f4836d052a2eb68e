// Stand-in for com.sendbird.android.SendBirdException (SendBird Chat SDK 3, not served by any
// registry): an error of the chat SDK with its numeric code.
package com.sendbird.android;

public class SendBirdException extends Exception {
    static final int NOT_CONNECTED = 800101;
    static final int INVALID_PARAMETER = 800110;
    static final int NOT_AUTHORIZED = 400108;
    static final int NOT_FOUND = 400201;

    private final int code;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
