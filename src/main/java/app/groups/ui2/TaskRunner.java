/*
 * Runnable that, for kind 0, logs an error string under a url status tag when the chat fragment
 * has a context, then hides the binding's right-hand layout when the binding and the layout exist.
 * Any other kind throws IllegalArgumentException when run.
 */
package app.groups.ui2;

import android.content.Context;
import android.widget.LinearLayout;


import app.analytics.LogUtils;
import app.analytics.ViewUtils;
import app.databinding2.ChatFragmentBinding;

/**
 * Kind 0 expects a chat fragment and an error string.
 */
public final class TaskRunner implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner, argument;

    public TaskRunner(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                GroupChatFragment2 fragment = (GroupChatFragment2) this.owner;
                String error = (String) this.argument;
                Context context = fragment.getContext();
                // A detached fragment has no context, so logging is skipped, but the hide below
                // still runs.
                if (context != null) {
                    LogUtils.log(context, "url status error", error);
                }
                ChatFragmentBinding binding = fragment.getBinding();
                // Only the layout is hidden; unlike the hide path in LinkPreviewTask, the preview
                // data is not cleared.
                if (binding != null) {
                    LinearLayout layout = binding.rightLayout;
                    if (layout != null) {
                        ViewUtils.hide(layout);
                    }
                }
                return;
            }
            // The merged class's other kinds ran a performance-metrics task with no public name.
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
