package app.analytics;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import bridge.TaskBridge;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.sendbird.android.s5_2;
import com.sendbird.android.u5_2;

import config.ConfigLoader;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.ListenerNotifier;

import player.PlayerStateInfo;

import registry.CallbackRegistry;

/**
 * The target type depends on the entry point: a handler for registerGcmToken, a Function1 for
 * onActivityResult, PlayerStateInfo or a ConfigLoader.Snapshot for invoke, and a
 * TaskCompletionSource for then.
 */
public final class TaskCallbackAdapter implements BackgroundTask, ActivityResultCallback, ListenerNotifier.Action, Continuation, CallbackRegistry.Callback {
    public final int kind;
    public final Object target;

    public TaskCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void registerGcmToken(String pushToken) {
        u5_2.u_2 listener = (u5_2.u_2) target;
        Log.d("Token", "++ pushToken : " + pushToken);
        int state = u5_2.d_4;
        u5_2.t_2 gcm = u5_2.t_2.GCM;
        com.sendbird.android.f_2.a(new s5_2(pushToken, gcm, false, false, false, listener));
    }

    @Override
    public void onActivityResult(Object obj) {
        Function1 callback = (Function1) target;
        ActivityResult result = (ActivityResult) obj;
        int loginState = com.facebook.login.o_2.a;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }

    @Override
    public void invoke(Object listener) {
        // Kind 2 forwards the player state to the listener. Every other kind treats target as a
        // snapshot and listener as the loader.
        switch (kind) {
            case 2: {
                PlayerStateInfo info = (PlayerStateInfo) target;
                com.google.android.exoplayer2.w_2.d_2 obj = (com.google.android.exoplayer2.w_2.d_2) listener;
                int playerState = com.google.android.exoplayer2.k_2.d;
                obj.J(info.state);
                return;
            }
            default: {
                ConfigLoader.Snapshot snapshot = (ConfigLoader.Snapshot) target;
                ConfigLoader loader = (ConfigLoader) listener;
                loader.onUpdate(snapshot);
            }
        }
    }

    /**
     * Copies the task's outcome into the completion source. The trySet calls leave an already
     * completed source unchanged instead of throwing.
     */
    @Override
    public Object then(Task task) {
        @SuppressWarnings("unchecked")
        TaskCompletionSource<Object> tcs = (TaskCompletionSource<Object>) target;
        int i = TaskBridge.MODE;
        if (task.isSuccessful()) {
            tcs.trySetResult(task.getResult());
        } else {
            Object e = task.getException();
            // A failed task must carry an exception; a null one throws here and the source is
            // never completed.
            Objects.requireNonNull(e);
            tcs.trySetException((Exception) e);
        }
        return null;
    }
}
