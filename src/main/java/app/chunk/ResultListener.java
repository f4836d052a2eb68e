package app.chunk;

import com.sendbird.android.BaseMessage;

/**
 * A callback of the pending-message queue that receives its result typed.
 */
public abstract class ResultListener<T> implements PendingMessageCallback, ResultCallback {
    public abstract void onReceived(T result);

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(Object result) {
        onReceived((T) result);
    }

    @Override
    public void onResult(BaseMessage message) {
        onResult((Object) message);
    }
}
