package app.groups.ui2;

import app.groups.ui.ShowcaseAdapter2;
import app.session.SessionWorker;
import app.ui.cards.BenefitsCardView;

/**
 * The value of kind fixes the runtime type of owner, and a mismatch throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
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
            case 2: {
                BenefitsCardView cardView = (BenefitsCardView) this.owner;
                cardView.showTooltip();
                return;
            }
            case 3:
                SessionWorker.execute((SessionWorker) this.owner);
                return;
            // Any kind other than 0 to 3 expects owner to be the installations object.
            default: {
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.owner;
                installations.c(false);
                return;
            }
        }
    }
}
