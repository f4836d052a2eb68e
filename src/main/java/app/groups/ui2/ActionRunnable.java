/*
 * A Runnable whose kind picks one of two UI follow-ups. Kind 0 asks the GroupDetailActivity
 * hosting a CreateChatRoomFragment to refresh. Kind 1 scrolls a GroupChatFragment's message list
 * to position 0. Any other kind throws IllegalArgumentException when run, not when constructed.
 */
package app.groups.ui2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.groups.ui.GroupDetailActivity;

import app.databinding2.ChatMessageBinding5;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object owner;

    public ActionRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (CreateChatRoomFragment) this.owner;
                GroupDetailActivity activity = (GroupDetailActivity) fragment.getActivity();
                // getActivity() returns null when the fragment is not attached, so a late run
                // skips the refresh.
                if (activity != null) {
                    activity.onRefreshRequested();
                }
                return;
            }
            case 1: {
                GroupChatFragment fragment = (GroupChatFragment) this.owner;
                ChatMessageBinding5 binding = fragment.getBinding();
                // Both the binding and its list may be null, and either one skips the scroll.
                if (binding != null) {
                    RecyclerView messagesList = binding.recyclerView;
                    if (messagesList != null) {
                        messagesList.scrollToPosition(0);
                    }
                }
                return;
            }
            // The merged class's other kinds ran a LinkCreationFragment lambda the screen no longer
            // has and a Facebook GraphRequest task with no public name.
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
