package app.chunk;

import com.sendbird.android.BaseMessage;

/**
 * Receives the pending message an operation removed, or null when there was none.
 */
public interface PendingMessageCallback {
    void onResult(BaseMessage message);
}
