package app.groups.ui2;

import java.util.List;

/**
 * The value of kind fixes the runtime types of owner and argument.
 */
public final class ListRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner, argument;

    public ListRunnable(Object owner, Object argument, int kind) {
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
            // The merged class's other kind ran an ExoPlayer audio task with no public name.
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
