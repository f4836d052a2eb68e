/*
 * LiveData observer shared by several fragments: the constructor stores an owner and a kind
 * number, and each change casts the owner to the fragment type for that kind and forwards the
 * value to that fragment's handler. Kinds 0 to 5 expect a Resource value, and every other kind
 * expects a Link for a profile fragment. A wrong owner or value type for the kind throws
 * ClassCastException when a change arrives.
 */
package app.fragments.handlers;

import androidx.lifecycle.Observer;

import app.common.resource.Resource;
import app.dto.MemberShipDetailResponse;
import app.feed2.FeedFragment;
import app.groups.showcase.ShowcaseListFragment;
import app.groups.ui2.ExamReviewFragment;
import app.groups.ui2.ShowcaseWidgetFragment;
import app.listeners.BaseMediaFragment;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.ProfileDetailFragment;

import com.syvedex.bmart.BMartFragment;
import com.syvedex.data.BaseModel;
import com.syvedex.profile.data.Link;

// Shared observer; kind selects which fragment callback receives the value.
public final class ChangeObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ChangeObserver(BaseMediaFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                BMartFragment.onResourceChanged((BMartFragment) owner, (Resource) value);
                return;
            case 1: {
                FeedFragment fragment = (FeedFragment) owner;
                Resource resource = (Resource) value;
                // With status ordinal 0 the feed refreshes only when the data is non-null and
                // isSuccess is true; ordinal 1 refreshes regardless, and higher ordinals are
                // ignored.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        fragment.refreshFeed();
                    }
                } else {
                    // The data is cast to MemberShipDetailResponse, so any other non-null payload
                    // type throws here.
                    BaseModel model = (MemberShipDetailResponse) resource.getData();
                    if (model != null && model.isSuccess()) {
                        fragment.refreshFeed();
                    }
                }
                return;
            }
            case 2:
                ((ExamReviewFragment) owner).onExamUpdated((Resource) value);
                return;
            case 3:
                ((ShowcaseWidgetFragment) owner).handleCreateResult((Resource) value);
                return;
            case 4: {
                ShowcaseListFragment fragment = (ShowcaseListFragment) owner;
                Resource resource = (Resource) value;
                fragment.handleShowcaseResponse(resource);
                return;
            }
            case 5:
                InstaFlowFragment.observeShortLivedToken((InstaFlowFragment) owner, (Resource) value);
                return;
            default:
                ProfileDetailFragment.onLinkChanged((ProfileDetailFragment) owner, (Link) value);
                return;
        }
    }
}
