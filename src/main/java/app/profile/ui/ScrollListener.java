/*
 * Shows or hides parts of the profile screen as it scrolls, depending on whether two marker views
 * are still at least partly on screen. The toolbar follows infoTextFour and the share icon follows
 * bottomRow, and both are checked again on every scroll.
 */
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
 * Runs on every scroll. getLocalVisibleRect overwrites visibleRect on each call, so the rect is only
 * scratch space and carries nothing between calls.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProfileBinding binding;
    public final Rect visibleRect;

    @Override
    public void onScrollChanged() {
        // getLocalVisibleRect returns true while any part of infoTextFour is visible, so the
        // toolbar shows then and hides once that view has scrolled fully out.
        if (binding.infoTextFour.getLocalVisibleRect(visibleRect)) {
            ABToolbar aBToolbar = binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(aBToolbar, "toolbar");
            ViewUtils.show(aBToolbar);
        } else {
            ABToolbar aBToolbar2 = binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(aBToolbar2, "toolbar");
            ViewUtils.hide(aBToolbar2);
        }
        // The share icon shows whenever bottomRow is visible, but is hidden only once all profile
        // completion steps are done; otherwise it keeps whatever visibility it had.
        if (binding.bottomRow.getLocalVisibleRect(visibleRect)) {
            ImageView imageView = binding.leftIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "share");
            ViewUtils.show(imageView);
        } else if (ProfileCompletion.INSTANCE.isCompletedAllSteps()) {
            ImageView imageView2 = binding.leftIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "share");
            ViewUtils.hide(imageView2);
        }
    }

    public ScrollListener(ProfileBinding profileBinding, Rect rect) {
        this.binding = profileBinding;
        this.visibleRect = rect;
    }
}
