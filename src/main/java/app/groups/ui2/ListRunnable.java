package app.groups.ui2;

import java.util.List;

/**
 * The value of kind fixes the runtime types of owner and argument.
 */
public final class ListRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner, argument;

    public ListRunnable(Object owner, Object argument, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GroupFragment.submitSearchResults$lambda$11$lambda$10((GroupFragment) this.owner, (List) this.argument);
                return;
            // Any kind other than 0 expects the audio owner and an Exception argument.
            default:
                com.google.android.exoplayer2.audio.b_2.a_2.c((com.google.android.exoplayer2.audio.b_2.a_2) this.owner,
                        (Exception) this.argument);
                return;
        }
    }
}
