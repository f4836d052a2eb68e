package app.databinding2;

import android.view.View;

/**
 * Abstract base for the empty-state layout; keeps seven of its eleven view arguments as fields.
 */
public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final com.syvedex.uikit.views.ABEmptyView emptyView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.ImageView iconView;
    public final android.webkit.WebView webView;
    public final com.syvedex.uikit.views.ABTextView title;
    public final com.syvedex.uikit.views.ABTextView tickerView;

    /**
     * actionIcon, closeIcon, emoticonView and titleView are not stored; only the fields above
     * remain after construction. The views come in the order of their layout ids (fragment_bmart:
     * subtitle, tickerView, title), so subtitleView is the view with id title.
     */
    public EmptyStateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.syvedex.uikit.views.ABEmptyView emptyView,
            android.widget.ImageView actionIcon, android.widget.ImageView closeIcon,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
            android.widget.ImageView iconView, android.widget.ImageView emoticonView,
            com.syvedex.uikit.views.ABTextView titleView,
            com.syvedex.uikit.views.ABTextView codeView,
            com.syvedex.uikit.views.ABTextView subtitleView, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.iconView = iconView;
        this.webView = webView;
        this.title = subtitleView;
        this.tickerView = codeView;
    }
}
