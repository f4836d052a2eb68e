package app.handlers;

import com.sendbird.android.SendBirdException;

/**
 * Told when a chat sync step (setup, a change-log run, a failed-message fetch) completes; the
 * exception is null on success.
 */
public interface ChannelQueryCallback {
    void onComplete(SendBirdException e);
}
