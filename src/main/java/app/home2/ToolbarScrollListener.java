package app.home2;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.syvedex.uikit.views.ui.ABToolbar;

import app.analytics.ViewUtils;
import app.databinding2.CourseCertificateBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Called on every scroll change of the tree it is registered on, so it should stay cheap. The same
 * Rect is reused on every call instead of being allocated each time.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final CourseCertificateBinding binding;
    public final Rect visibleRect;

    public ToolbarScrollListener(CourseCertificateBinding courseCertificateBinding, Rect rect) {
        this.binding = courseCertificateBinding;
        this.visibleRect = rect;
    }

    @Override
    public final void onScrollChanged() {
        CourseCertificateBinding collapsingToolbar = this.binding;
        Rect mReact = this.visibleRect;
        int i = CourseCriteriaFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(collapsingToolbar, "$this_apply");
        Intrinsics.checkNotNullParameter(mReact, "$mReact");
        // the top toolbar is only shown once the footer text has scrolled out of view
        boolean localVisibleRect = collapsingToolbar.footerText.getLocalVisibleRect(mReact);
        ABToolbar toolbarTop = collapsingToolbar.toolbar;
        // hide or show runs on every scroll event, even when the toolbar is already in that state.
        if (localVisibleRect) {
            Intrinsics.checkNotNullExpressionValue(toolbarTop, "toolbarTop");
            ViewUtils.hide(toolbarTop);
        } else {
            Intrinsics.checkNotNullExpressionValue(toolbarTop, "toolbarTop");
            ViewUtils.show(toolbarTop);
        }
    }
}
