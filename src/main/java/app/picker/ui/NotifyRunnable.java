package app.picker.ui;

import pc.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two tasks on {@code target}, selected by {@code kind}.
 */
public final class NotifyRunnable implements Runnable {
    /**
     * kind 0 expects a StateNameAdapter; any other kind casts target to l_2, so a mismatched pair
     * fails in run().
     */
    public NotifyRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                StateNameAdapter adapter = (StateNameAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.notifyDataSetChanged();
                return;
            default:
                l_2.u((l_2) target);
                return;
        }
    }

    public final int kind;
    public final Object target;

}
