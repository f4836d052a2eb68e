package app.analytics;

import android.util.Log;

import com.sendbird.android.SendBird;

/** Registers an FCM token for the chat user; target is the registration handler. */
public final class TaskCallbackAdapter {
    public final int kind;
    public final Object target;

    public TaskCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void registerGcmToken(String pushToken) {
        SendBird.RegisterPushTokenWithStatusHandler listener = (SendBird.RegisterPushTokenWithStatusHandler) target;
        Log.d("Token", "++ pushToken : " + pushToken);
        SendBird.registerPushTokenForCurrentUser(pushToken, false, listener);
    }
}
