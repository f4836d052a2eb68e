package app.groups.ui2;

import android.widget.ImageView;

import animation.AnimationUtils;

import app.databinding2.DualButtonBinding;
import app.onboard.fragments.InstaVerifiedFragment;
import app.profile.ui.MyPortfolioFragment;

/**
 * Runnable whose target must have the class the chosen case casts it to; a mismatch throws
 * ClassCastException when run.
 */
public final class UiRunnable implements Runnable {
    public final int type;

    public final Object target;

    public UiRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type selects which action runs on target
        switch(type){
            case 0:{
                GroupChatFragment.scrollToTop((GroupChatFragment) target);
                break;
            }
            case 1:{
                DualButtonBinding binding = (DualButtonBinding) target;
                int defaultState = InstaVerifiedFragment.DEFAULT_STATE;
                runtime.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The icon background is cleared before the sparkle runs its 1000 millisecond
                // animation.
                binding.iconView.setBackgroundResource(0);
                ImageView verifiedSparkle = binding.instaUsernameLayout.verifiedSparkle;
                runtime.Intrinsics.checkNotNullExpressionValue(verifiedSparkle, "instaUsernameLayout.verifiedSparkle");
                // A null sparkle view fails the check above before any animation starts.
                AnimationUtils.animateView(verifiedSparkle, 1000L);
                break;
            }
            case 2:{
                MyPortfolioFragment.scrollToTopAfterUpload((MyPortfolioFragment) target);
                break;
            }
            case 3:{
                com.google.android.exoplayer2.c0_2 player = (com.google.android.exoplayer2.c0_2) target;
                int playerConstant = com.google.android.exoplayer2.c0_2.c_2.b;
                player.h();
                break;
            }
            // Every type other than 0 to 3 expects a PlaybackHolder.
            default:{
                source.PlaybackHolder holder = (source.PlaybackHolder) target;
                int sharedValue = source.PlaybackHolder.INDEX;
                holder.handlePending();
                break;
            }
        }
    }
}
