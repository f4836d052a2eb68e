/*
 * A Runnable whose kind picks one follow-up. Kinds 0 and 1 ask the GroupDetailActivity hosting a
 * feedback or poll creation fragment to refresh. Kind 2 tells a showcase review adapter that its
 * data changed. Every other kind restores touch on a LinkViewHolder.
 */
package app.groups.ui2;

import androidx.fragment.app.Fragment;

import com.syvedex.groups.ui.GroupDetailActivity;

import app.groups.showcase.ShowcaseReviewFragment;
import app.groups.ui.ShowcaseAdapter;
import app.profile.adapter2.LinkViewHolder;

public final class FragmentActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object owner;

    public FragmentActionRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (FeedbackCreateFragment) this.owner;
                GroupDetailActivity activity = (GroupDetailActivity) fragment.getActivity();
                // A detached fragment has no activity, so the refresh is skipped.
                if (activity != null) {
                    activity.onRefreshRequested();
                }
                return;
            }
            case 1: {
                Fragment fragment = (CreatePollFragment) this.owner;
                GroupDetailActivity activity = (GroupDetailActivity) fragment.getActivity();
                if (activity != null) {
                    activity.onRefreshRequested();
                }
                return;
            }
            case 2: {
                ShowcaseReviewFragment fragment = (ShowcaseReviewFragment) this.owner;
                ShowcaseAdapter adapter = fragment.getAdapter();
                if (adapter != null) {
                    // notifyDataSetChanged rebinds every visible row, not only the changed ones.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // Every kind other than 0 to 2, including negative kinds, lands here, so the owner
            // must be a LinkViewHolder. It is passed as both receiver and argument.
            default:
                ((LinkViewHolder) this.owner).restoreTouch((LinkViewHolder) this.owner);
                return;
        }
    }
}
