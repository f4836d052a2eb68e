/*
 * Holds an owner and an argument whose meaning depends on the interface the call comes through.
 * invoke reports a playback error with its event to the ConfigLoader passed in, and execute hands
 * both values to SessionManager.updateAll.
 */
package app.groups.ui2;

import com.google.android.exoplayer2.PlaybackException;

import app.dispatch.ListenerRegistry;
import app.player.ConfigLoader;
import app.session.SessionManager;
import app.sync.SyncGuard;

public final class CallbackDispatcher implements com.sendbird.android.BaseChannel.n_2, SyncGuard.Block, ListenerRegistry.Event {
    public final int kind;
    public final Object owner, argument;

    public CallbackDispatcher(Object owner, Object obj, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = obj;
    }

    @Override
    public void invoke(Object obj) {
        // Both casts fail unless this instance was built with an event and a PlaybackException.
        ConfigLoader.Event eventTime = (ConfigLoader.Event) this.owner;
        PlaybackException error = (PlaybackException) this.argument;
        ((ConfigLoader) obj).onPlaybackError(eventTime, error);
    }

    @Override
    public Object execute() {
        SessionManager.updateAll((SessionManager) this.owner, (Iterable) this.argument);
        return null;
    }
}
