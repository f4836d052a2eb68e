package app.onboard.fragments;

import android.view.View;

import app.home.listener.HomeActionListener;
import app.profile.adapter2.CourseDetailViewHolder;
import app.ui.cards.HeaderView;
import app.util.ViewClickTracker;

import com.syvedex.onboard.data.OnboardStoryTab;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.LabelTextCtaCard;
import com.syvedex.uikit.data.TextCommon;

import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Five click handlers share this class. kind picks the branch and the types of target and data.
 * Every kind above 3 goes to the help-center collection row.
 */
public final class CardClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;

    public CardClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OnboardingStoryFragment target1 = (OnboardingStoryFragment) this.target;
                OnboardStoryTab data1 = (OnboardStoryTab) this.data;
                // Without a moveForward callback the tap does nothing and is not tracked.
                // Otherwise the click is tracked before the story advances.
                if (target1.getTapListener() != null) {
                    ViewClickTracker.trackClick(view);
                    Function2 moveForward = target1.getTapListener();
                    TextCommon common = data1.getCta();
                    // TRUE is sent together with the CTA's tap action, or with null when the tab
                    // has no CTA.
                    moveForward.invoke(Boolean.TRUE, common != null ? common.getTapAction() : null);
                }
                return;

            case 1:
                CourseDetailViewHolder throw2 = (CourseDetailViewHolder) target;
                Function1 shuffel2 = (Function1) data;

                throw2.toggleExpansion(shuffel2);

                return;

            case 2:

                HeaderView throw4 = (HeaderView) target;
                LabelTextCtaCard shuffel4 = (LabelTextCtaCard) data;

                HeaderView.onLabelClick(throw4, shuffel4, view);

                return;

            case 3:
                HomeActionListener target3 = (HomeActionListener) this.target;
                HomeBaseResponse.TapAction data3 = (HomeBaseResponse.TapAction) this.data;

                // A null listener makes the tap a no-op rather than a crash.
                if (target3 != null) {
                    target3.onHomeAction(data3);
                }

                return;

            default:
                CollectionViewHolder target2 = (CollectionViewHolder) this.target;
                CollectionListRow.CollectionRow data2 = (CollectionListRow.CollectionRow) this.data;

                CollectionViewHolder.a(target2, data2, view);


        }
    }
}
