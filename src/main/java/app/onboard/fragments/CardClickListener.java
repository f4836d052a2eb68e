package app.onboard.fragments;

import android.view.View;

import app.home.listener.HomeActionListener;

import com.syvedex.onboard.data.OnboardStoryTab;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.TextCommon;


import kotlin.jvm.functions.Function2;

/**
 * Click handlers sharing this class. kind picks the branch and the types of target and data:
 * 0 the onboarding story's CTA, 3 a home card's container (the card's tap action).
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
                OnboardingStoryFragment fragment = (OnboardingStoryFragment) this.target;
                OnboardStoryTab tab = (OnboardStoryTab) this.data;
                // Without a moveForward callback the tap does nothing. (The click-instrumentation
                // hook that ran here, app.util.ViewClickTracker, exists nowhere in the tree.)
                if (fragment.getTapListener() != null) {
                    Function2 moveForward = fragment.getTapListener();
                    TextCommon common = tab.getCta();
                    // TRUE is sent together with the CTA's tap action, or with null when the tab
                    // has no CTA.
                    moveForward.invoke(Boolean.TRUE, common != null ? common.getTapAction() : null);
                }
                return;

            case 3:
                HomeActionListener listener = (HomeActionListener) this.target;
                HomeBaseResponse.TapAction tapAction = (HomeBaseResponse.TapAction) this.data;

                // A null listener makes the tap a no-op rather than a crash.
                if (listener != null) {
                    listener.onCardTap(tapAction);
                }

                return;

            default:
                // The other kinds of the merged class (course detail expansion, header label,
                // Intercom's help-center row) are constructed nowhere in the tree.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
