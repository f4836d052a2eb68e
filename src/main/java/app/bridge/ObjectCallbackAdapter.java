/*
 * Wraps an optional disconnect handler so that each disconnect first flushes the shared AppConfig,
 * then forwards to the wrapped handler if it is not null.
 */
package app.bridge;

import com.sendbird.android.SendBird;

import app.chunk.AppConfig;

public final class ObjectCallbackAdapter implements SendBird.DisconnectHandler {
    public final Object captured;

    public ObjectCallbackAdapter(Object captured) {
        this.captured = captured;
    }

    @Override
    public void onDisconnected() {
        SendBird.DisconnectHandler listener = (SendBird.DisconnectHandler) this.captured;
        AppConfig.getInstance().flush();
        if (listener != null) {
            listener.onDisconnected();
        }
    }
}
