/*
 * Single Runnable whose mode, fixed at construction, picks one deferred action on the stored
 * target: restoring a text chat item's card background, setting up onboarding story click
 * listeners, loading a portfolio page, or reporting Intercom success.
 */
package app.chat.ui;

import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity;
import com.syvedex.profile.viewmodel.ProfileViewModel;

import app.profile.ui.AllPortFolioFragment;

import io.intercom.android.sdk.IntercomStatusCallback;

/** @noinspection unused*/
public final class RunnableDispatcher implements Runnable {
    public final int mode;

    public final Object target;

    public RunnableDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target is cast to the type the mode expects, so a mismatched pair throws
        // ClassCastException when run.
        switch (this.mode) {
            case 0:
                ((TextChatItemView) this.target).restoreCardBackgroundLater();
                return;
            case 1:
                ((OnBoardingStoryActivity) this.target).setupClickListeners();
                return;
            case 2:
                AllPortFolioFragment allPortFolioFragment = (AllPortFolioFragment) this.target;
                ProfileViewModel viewModel = allPortFolioFragment.getProfileViewModel();
                String influencerId = allPortFolioFragment.getInfluencerId();
                // A missing influencer id is sent as an empty string rather than null.
                if (influencerId == null) {
                    influencerId = "";
                }
                viewModel.getPortFolioList(influencerId, allPortFolioFragment.getPage(), allPortFolioFragment.getLimit());
                return;
            // Any mode other than 0, 1 or 2 lands here.
            default:
                ((IntercomStatusCallback) this.target).onSuccess();
        }
    }
}
