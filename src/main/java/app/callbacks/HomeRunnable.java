/*
 * Runs one of three deferred UI actions picked by the kind fixed at construction, casting the
 * shared owner to the type that kind expects. Kind 0 resets a HomeActivity's double-back-to-exit
 * state, kind 1 scrolls a GroupChatFragment's list to the top, and kind 2 refreshes a
 * CountryAdapter. If the owner does not match its kind, run throws ClassCastException.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ChatMessageBinding5;
import app.groups.ui2.GroupChatFragment;
import app.picker.ui.CountryAdapter;

import com.syvedex.HomeActivity;


/**
 * Runnable that dispatches on {@code kind} to one of several actions.
 */
public final class HomeRunnable implements Runnable {

    public final int kind;
    public final Object owner;

    public HomeRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HomeActivity.resetDoubleBackToExit((HomeActivity) this.owner);
                return;
            }
            case 1: {
                GroupChatFragment fragment = (GroupChatFragment) this.owner;
                ChatMessageBinding5 binding = fragment.getBinding();
                // Either the binding or its RecyclerView may be null, and each null skips the
                // scroll with no error.
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            }
            case 2: {
                RecyclerView.Adapter adapter = (CountryAdapter) this.owner;
                adapter.notifyDataSetChanged();
                return;
            }
            // The merged class's other kinds ran a task queue's tasks with no public name.
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

}
