package app.login;

import app.groups.ui.GroupChatAdapter;
import app.groups.ui2.GroupChatFragment2;

/**
 * Runs one of several small tasks on {@code target}, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * kind selects the branch in run(), and target must have the type that branch casts to, or
     * run() throws ClassCastException. Only kind 1 (the group chat's next page) has an app target;
     * the other kinds of the merged class ran library-internal tasks (Facebook's DeviceAuthDialog
     * and obfuscated SDK classes) that nothing in the tree posts, and are not kept.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                GroupChatFragment2 host = (GroupChatFragment2) target;
                GroupChatAdapter adapter = host.getAdapter();
                // A null adapter is skipped. Otherwise the list shows its loader row while the next
                // page loads.
                if (adapter != null) {
                    adapter.addLoader();
                }
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    public final int kind;
    public final Object target;

}
