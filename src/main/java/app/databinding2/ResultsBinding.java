/*
 * Abstract binding base for a results screen, with a static inflate() fixed to one layout. The
 * constructor keeps the two lists, the text views, several layouts, the toolbar and the included
 * binding as public fields. The header container and card, the footer and reply cards, the date
 * view, the loading bar and the footer container are not kept.
 */
package app.databinding2;

import android.view.View;

/**
 * Abstract base that stores fourteen of its twenty-one constructor arguments, one of them the
 * included DetailTextBinding.
 */
public abstract class ResultsBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final com.syvedex.uikit.views.ABTextView subtitleView;
    /**
     * The binding of an included layout, not a view; its root view is reached through getRoot().
     */
    public final DetailTextBinding reactionsHolder;
    public final com.syvedex.uikit.views.ABTextView captionView;
    public final com.syvedex.uikit.views.ABTextView footerView;
    public final android.widget.LinearLayout footerLayout;
    public final com.syvedex.uikit.views.ABTextView timeView;
    public final com.syvedex.uikit.views.ABTextView bodyView;
    public final com.syvedex.uikit.views.ui.LinearLayoutView optionsView;
    public final androidx.recyclerview.widget.RecyclerView repliesList;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout bottomLayout;
    public final com.syvedex.uikit.views.ABTextView titleView;
    public final com.syvedex.uikit.views.ui.ABToolbar toolbar;

    /**
     * Parameters map to fields only by position. With seven ABTextViews, four LinearLayouts, three
     * cards and two RecyclerViews among them, callers must keep the exact order, since a swap
     * still compiles.
     */
    public ResultsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.LinearLayout headerContainer,
            com.syvedex.uikit.views.ui.RectangleBubbleCardView headerCard,
            com.syvedex.uikit.views.ABTextView titleView,
            androidx.recyclerview.widget.RecyclerView itemsList,
            com.syvedex.uikit.views.ABTextView subtitleView,
            DetailTextBinding reactionsHolder,
            com.syvedex.uikit.views.ABTextView captionView,
            com.syvedex.uikit.views.ABTextView footerView,
            android.widget.LinearLayout footerLayout,
            com.syvedex.uikit.views.ABTextView timeView,
            com.syvedex.uikit.views.ABTextView bodyView,
            com.syvedex.uikit.views.ui.LinearLayoutView optionsView,
            androidx.recyclerview.widget.RecyclerView repliesList,
            com.syvedex.uikit.views.ui.RectangleBubbleCardView footerCard,
            com.syvedex.uikit.views.ABTextView dateView,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.ProgressBar loadingBar,
            com.syvedex.uikit.views.ui.RectangleBubbleCardView replyCard,
            android.widget.LinearLayout footerContainer, android.widget.LinearLayout bottomLayout,
            com.syvedex.uikit.views.ui.ABToolbar toolbar) {
        // Only the component, root and local field count go to ViewDataBinding; the views are held
        // only by the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.subtitleView = subtitleView;
        this.reactionsHolder = reactionsHolder;
        this.captionView = captionView;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
        this.timeView = timeView;
        this.bodyView = bodyView;
        this.optionsView = optionsView;
        this.repliesList = repliesList;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates fragment_leader_referral with the default binding component. root supplies the
     * layout params, and when attachToRoot is true the inflated view is also added to root.
     */
    public static ResultsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_leader_referral, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
