package app.callbacks2;

import androidx.lifecycle.ProcessLifecycleOwner;

import io.sentry.android.core.p;

import app.home2.WorkshopDetailFragment;

/**
 * `type` selects the action, and `target` must match the cast in that branch or `run` throws
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;

    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProductDetailFragment.runPosted((ProductDetailFragment) this.target);
                return;
            case 1:
                WorkshopDetailFragment.runScheduled((WorkshopDetailFragment) this.target);
                return;
            // Every `type` other than 0 or 1 lands here and expects the target this branch casts
            // to.
            default:
                // stop observing the process lifecycle
                p observerHolder = (p) this.target;
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(observerHolder.a);
                return;
        }


    
    }

    public DispatchRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
