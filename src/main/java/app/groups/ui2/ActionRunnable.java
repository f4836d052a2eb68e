package app.groups.ui2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.groups.ui.GroupDetailActivity;
import com.facebook.GraphRequest;

import app.databinding2.ChatMessageBinding5;
import app.profile.ui.LinkCreationFragment;
import app.tapaction.GraphRequestExecutor;

/**
 * The value of kind fixes the runtime type of owner, and the casts throw if they disagree.
 */
public final class ActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object owner;

    public ActionRunnable(Object onChatCreatedListener, int i) {
        this.kind = i;
        this.owner = onChatCreatedListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (CreateChatRoomFragment) this.owner;
                // This cast throws if the fragment is hosted by any other activity. A null
                // activity means detached, and refresh is skipped.
                GroupDetailActivity activity = (GroupDetailActivity) fragment.getActivity();
                if (activity != null) {
                    activity.refresh();
                }
                return;
            }
            case 1: {
                GroupChatFragment fragment = (GroupChatFragment) this.owner;
                // The binding or list may be absent once the view is destroyed, and then nothing
                // is done.
                ChatMessageBinding5 binding = GroupChatFragment.accessBinding(fragment);
                if (binding != null) {
                    RecyclerView messagesList = binding.messagesList;
                    if (messagesList != null) {
                        messagesList.w0(0);
                    }
                }
                return;
            }
            case 2:
                LinkCreationFragment.onResume$lambda$7((LinkCreationFragment) this.owner);
                return;
            // Any kind other than 0 to 2 expects owner to be a GraphRequest.
            default:
                GraphRequestExecutor.execute((GraphRequest) this.owner);
                return;
        }
    }
}
