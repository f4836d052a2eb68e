package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** The lifecycle of the whole app process (androidx ProcessLifecycleOwner). */
public final class ProcessLifecycleHolder {
    public static final Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();

    private ProcessLifecycleHolder() {
    }
}
