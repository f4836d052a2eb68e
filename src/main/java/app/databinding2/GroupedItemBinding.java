/*
 * Abstract binding base for a grouped item layout. It keeps seven of its nine view arguments as
 * public fields, leaving out badgeView and captionView, and offers a static inflate() bound to one
 * fixed layout.
 */
package app.databinding2;

import android.view.View;

public abstract class GroupedItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.constraintlayout.widget.Group groupView;
    public final android.widget.LinearLayout containerLayout;
    public final com.syvedex.uikit.views.CircleImageView avatarView;
    public final android.widget.LinearLayout actionsLayout;
    public final com.syvedex.uikit.views.ABTextView titleView;
    public final android.widget.ProgressBar progressBar;
    public final com.syvedex.uikit.views.ABTextView subtitleView;

    /**
     * Fields are assigned by position. Several parameters share a type (two LinearLayouts, three
     * ABTextViews), so a caller that swaps them still compiles.
     */
    public GroupedItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.constraintlayout.widget.Group groupView,
            android.widget.ImageView badgeView, android.widget.LinearLayout containerLayout,
            com.syvedex.uikit.views.ABTextView captionView,
            com.syvedex.uikit.views.CircleImageView avatarView,
            android.widget.LinearLayout actionsLayout, com.syvedex.uikit.views.ABTextView titleView,
            android.widget.ProgressBar progressBar,
            com.syvedex.uikit.views.ABTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupView = groupView;
        this.containerLayout = containerLayout;
        this.avatarView = avatarView;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
    }

    /**
     * Inflates bottom_sheet_user_info with no parent, attachToRoot false and the default binding
     * component. With no parent, the root's layout_ attributes are not turned into layout params,
     * so the caller attaches and sizes the view itself.
     */
    public static GroupedItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.syvedex.R.layout.bottom_sheet_user_info, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
