/*
 * On every scroll change of a certificate list screen, hides the top toolbar while any part of the
 * call-to-action view is on screen and shows it once none is.
 */
package app.home2;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.syvedex.uikit.views.ui.ABToolbar;

import app.analytics.ViewUtils;
import app.databinding2.CertificateListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {

    public final CertificateListBinding binding;
    /**
     * Shared output buffer for getLocalVisibleRect: its contents are overwritten on every scroll
     * event, so no Rect is allocated per call.
     */
    public final Rect visibleRect;

    public ScrollToolbarListener(CertificateListBinding binding, Rect visibleRect) {
        this.binding = binding;
        this.visibleRect = visibleRect;
    }

    @Override
    public final void onScrollChanged() {
        // Throws right away if the shared Rect is null, before it reaches getLocalVisibleRect.
        Intrinsics.checkNotNullParameter(visibleRect, "$mReact");
        // the top toolbar is only shown once the call-to-action view has scrolled out of view
        boolean localVisibleRect = binding.ctaView.getLocalVisibleRect(visibleRect);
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
