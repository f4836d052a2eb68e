package app.groups.ui2;

import android.view.View;

import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.util.List;

import app.state.StateEntry;
import app.state.StateStore;

/**
 * The value of kind fixes the runtime types of owner and argument, and casts throw on a mismatch.
 */
public final class PresenterRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner, argument;

    public PresenterRunnable(Object owner, Object argument, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GroupFragment.submitList$lambda$17$lambda$16((GroupFragment) this.owner, (List) this.argument);
                return;
            case 1:
                com.google.android.exoplayer2.audio.b_2.a_2.g((com.google.android.exoplayer2.audio.b_2.a_2) this.owner,
                        (String) this.argument);
                return;
            case 2: {
                StateStore store = (StateStore) this.owner;
                StateEntry entry = (StateEntry) this.argument;
                // Applies the entry's key and value to the store when the task runs, not when it
                // is posted.
                store.update(entry.key, entry.value);
                return;
            }
            // Any kind other than 0 to 2 expects an OverlayPresenter and a View.
            default:
                OverlayPresenter.a((OverlayPresenter) this.owner, (View) this.argument);
                return;
        }
    }
}
