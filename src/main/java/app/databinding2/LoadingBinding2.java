/*
 * Abstract binding base for a loading layout that keeps the title text and the progress view. The
 * FrameLayout container argument is accepted but not stored.
 */
package app.databinding2;

import android.view.View;

public abstract class LoadingBinding2 extends androidx.databinding.ViewDataBinding {
    public final com.syvedex.uikit.views.ABTextView titleView;
    public final com.syvedex.uikit.views.ABProgressView loadingView;

    public LoadingBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, com.syvedex.uikit.views.ABTextView titleView,
            android.widget.FrameLayout containerLayout,
            com.syvedex.uikit.views.ABProgressView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.loadingView = loadingView;
    }
}
