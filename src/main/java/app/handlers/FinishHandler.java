package app.handlers;

import com.sendbird.android.SendBirdException;

/**
 * Told when a message fetch of the chat sync ends: whether more messages may follow in that
 * direction, and the error if it failed.
 */
public interface FinishHandler {
    void onFinished(boolean hasMore, SendBirdException e);
}
