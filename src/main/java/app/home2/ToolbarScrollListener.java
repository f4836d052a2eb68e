/*
 * On every scroll change of a course certificate screen, hides the top toolbar while any part of
 * the footer text is visible and shows it when the footer is fully off screen.
 */
package app.home2;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.syvedex.uikit.views.ui.ABToolbar;

import app.analytics.ViewUtils;
import app.databinding2.CourseCertificateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final CourseCertificateBinding binding;
    /**
     * Reused as the output rectangle of getLocalVisibleRect on each scroll, so one object serves
     * all events and its prior contents never matter.
     */
    public final Rect visibleRect;

    public ToolbarScrollListener(CourseCertificateBinding binding, Rect visibleRect) {
        this.binding = binding;
        this.visibleRect = visibleRect;
    }

    @Override
    public final void onScrollChanged() {
        // Null check on the shared Rect, which fails before the visibility test runs.
        Intrinsics.checkNotNullParameter(visibleRect, "$mReact");
        // the top toolbar is only shown once the footer text has scrolled out of view
        boolean localVisibleRect = binding.footerText.getLocalVisibleRect(visibleRect);
        ABToolbar toolbarTop = binding.toolbar;
        if (localVisibleRect) {
            Intrinsics.checkNotNullExpressionValue(toolbarTop, "toolbarTop");
            ViewUtils.hide(toolbarTop);
        } else {
            Intrinsics.checkNotNullExpressionValue(toolbarTop, "toolbarTop");
            ViewUtils.show(toolbarTop);
        }
    }
}
