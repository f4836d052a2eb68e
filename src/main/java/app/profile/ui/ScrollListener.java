package app.profile.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.syvedex.uikit.views.ui.ABToolbar;

import app.analytics.ViewUtils;
import app.databinding2.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import app.social.connect.ProfileCompletion;

/**
 * Runs on every scroll. getLocalVisibleRect overwrites reactRect on each call, so the rect is only
 * scratch space and carries nothing between calls.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProfileBinding binding;
    public final Rect reactRect;

    @Override
    public void onScrollChanged() {
        ProfileBinding profileBinding = this.binding;
        Rect rect = this.reactRect;
        ViewProfileFragment.Factory factory = ViewProfileFragment.Factory;
        Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(rect, "$mReact");
        // The toolbar shows while infoTextFour is at least partly on screen and hides once it
        // scrolls out.
        if (profileBinding.infoTextFour.getLocalVisibleRect(rect)) {
            ABToolbar aBToolbar = profileBinding.toolbar;
            Intrinsics.checkNotNullExpressionValue(aBToolbar, "toolbar");
            ViewUtils.show(aBToolbar);
        } else {
            ABToolbar aBToolbar2 = profileBinding.toolbar;
            Intrinsics.checkNotNullExpressionValue(aBToolbar2, "toolbar");
            ViewUtils.hide(aBToolbar2);
        }
        if (profileBinding.bottomRow.getLocalVisibleRect(rect)) {
            ImageView imageView = profileBinding.leftIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "share");
            ViewUtils.show(imageView);
        } else if (ProfileCompletion.INSTANCE.isCompletedAllSteps()) {
            ImageView imageView2 = profileBinding.leftIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "share");
            ViewUtils.hide(imageView2);
        }
    }

    public ScrollListener(ProfileBinding profileBinding, Rect rect) {
        this.binding = profileBinding;
        this.reactRect = rect;
    }
}
