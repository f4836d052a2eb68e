package app.groups.ui2;

import app.groups.ui.ShowcaseAdapter2;

/**
 * The value of kind fixes the runtime type of owner, and a mismatch throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner;

    public DispatchRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FilterBottomSheet) this.owner).clickFirstCategory();
                return;
            case 1: {
                ShowcaseFragment fragment = (ShowcaseFragment) this.owner;
                ShowcaseAdapter2 adapter = fragment.getAdapter();
                // Without an adapter the update is skipped.
                if (adapter != null) {
                    adapter.refreshLastItem();
                }
                return;
            }
            // The merged class's other kinds called a BenefitsCardView.showTooltip that exists
            // nowhere, and session-worker and Firebase installations tasks with no public name.
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
