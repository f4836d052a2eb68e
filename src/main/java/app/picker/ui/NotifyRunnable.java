package app.picker.ui;

/**
 * Runs one of two tasks on {@code target}, selected by {@code kind}.
 */
public final class NotifyRunnable implements Runnable {
    /**
     * kind 0 expects a StateNameAdapter; the merged class's other kind ran a library task under a
     * name with no public counterpart.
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
                adapter.notifyDataSetChanged();
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    public final int kind;
    public final Object target;

}
