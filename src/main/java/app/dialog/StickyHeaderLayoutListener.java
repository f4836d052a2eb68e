/*
 * One-shot global layout listener that applies a pending scroll held by an
 * ABStickyHeadersLayoutManager once layout has happened.
 */
package app.dialog;

import android.view.ViewTreeObserver;

import com.syvedex.uikit.utils.ABStickyHeadersLayoutManager;

public class StickyHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ABStickyHeadersLayoutManager manager;
    public final ViewTreeObserver observer;

    public StickyHeaderLayoutListener(ABStickyHeadersLayoutManager manager, ViewTreeObserver observer) {
        this.manager = manager;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first means this runs only for the first layout pass after it was added.
        observer.removeOnGlobalLayoutListener(this);
        // -1 means no position is pending. After scrolling, the pending values are reset to -1 and
        // Integer.MIN_VALUE so the scroll applies only once.
        if (ABStickyHeadersLayoutManager.getPendingScrollPosition(manager) != -1) {
            manager.scrollToPositionWithOffset(ABStickyHeadersLayoutManager.getPendingScrollPosition(manager), ABStickyHeadersLayoutManager.getPendingScrollOffset(manager));
            ABStickyHeadersLayoutManager.setPendingScroll(manager, -1, Integer.MIN_VALUE);
        }
    }

}
