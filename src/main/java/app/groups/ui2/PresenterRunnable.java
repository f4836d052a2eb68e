package app.groups.ui2;

import android.view.View;


import java.util.List;


/**
 * The value of kind fixes the runtime types of owner and argument, and casts throw on a mismatch.
 */
public final class PresenterRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner, argument;

    public PresenterRunnable(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GroupFragment fragment = (GroupFragment) this.owner;
                if (fragment.getAdapter() != null) fragment.getAdapter().replaceGroups((List) this.argument);
                return;
            // The merged class's other kinds ran ExoPlayer, Intercom and SDK-internal tasks under
            // names with no public counterpart.
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
