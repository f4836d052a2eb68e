package app.groups.ui2;

import androidx.lifecycle.Observer;

import app.common.resource.Resource;
import app.home.HomeFragment2;
import app.home2.ReviewsFragment;
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity;

/**
 * LiveData observer that hands each emitted value, cast to Resource, to one screen's result
 * handler chosen by mode at construction.
 */
public final class ObserverAdapter implements Observer {

    public final int mode;
    public final Object target;

    /**
     * owner is kept as target with no type check; the cast happens on each onChanged.
     */
    public ObserverAdapter(Object owner, final int mode) {
        this.mode = mode;
        this.target = owner;
    }

    @Override
    public void onChanged(Object value) {
        // Mode 2 has no case, so it and any mode outside 0, 1, 3 and 4 fall to the reviews
        // handler. The target must then be a ReviewsFragment, or onChanged throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                ((GroupChatFragment2) target).onPinnedMessagesResult((Resource) value);
                break;
            }
            case 1: {
                GroupFragment.handleGroupsResponse((GroupFragment) target, (Resource) value);
                break;
            }
            case 3: {
                HomeFragment2.onHomeDataLoaded((HomeFragment2) target, (Resource) value);
                break;
            }
            case 4: {
                ((OnBoardQuestionnaireActivity) target).onQuestionnaireResponse((Resource) value);
                break;
            }
            default: {
                ReviewsFragment.onReviewsLoaded((ReviewsFragment) target, (Resource) value);
                break;
            }
        }
    }

}
