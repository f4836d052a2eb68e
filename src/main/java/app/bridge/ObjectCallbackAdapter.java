package app.bridge;

import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;

import app.chunk.AppConfig;
import app.groups.ui2.ChatRoomFragment;

import qf.q_2;

import we.u_2;

import xd.f0_2;

/**
 * Each interface method casts captured to the type it expects, so an instance only serves the
 * callback whose type matches its captured object.
 */
public final class ObjectCallbackAdapter implements SendBird.DisconnectHandler, BaseChannel.UpdateUserMessageHandler, q_2.a_2, ce.a_2.d_2, u_2.a_2, SuccessContinuation {
    public final Object captured;

    public ObjectCallbackAdapter(Object obj) {
        this.captured = obj;
    }

    @Override
    public void onDisconnected() {
        SendBird.DisconnectHandler listener = (SendBird.DisconnectHandler) this.captured;
        // The config is flushed before the listener is notified, even when the captured listener
        // is null.
        AppConfig.getInstance().flush();
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    @Override
    public void invoke(Object obj) {
        f0_2 info = (f0_2) this.captured;
        w_2.d_2 listener = (w_2.d_2) obj;
        int value = k_2.d;
        listener.F(info.f);
    }

    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response =
                (com.google.firebase.remoteconfig.internal.b_2.a_2) this.captured;
        com.google.firebase.remoteconfig.internal.a_2 result = (com.google.firebase.remoteconfig.internal.a_2) obj;
        int[] values = com.google.firebase.remoteconfig.internal.b_2.b;
        // Resolves with the captured response whatever result the previous task produced.
        return Tasks.forResult(response);
    }

    @Override
    public long a(long j) {
        return ((ce.q_2) this.captured).g(j);
    }

    public void onUpdated(UserMessage userMessage, SendBirdException e) {
        ChatRoomFragment.onUpdateMessageResult((ChatRoomFragment) this.captured, userMessage, e);
    }
}
