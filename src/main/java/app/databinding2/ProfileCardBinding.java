/*
 * Abstract binding base for a profile card layout. It stores the title, avatar, subtitle and
 * ConstraintLayout root as public final fields.
 */
package app.databinding2;

import android.view.View;

public abstract class ProfileCardBinding extends androidx.databinding.ViewDataBinding {
    public final com.syvedex.uikit.views.ABTextView titleView;
    public final com.syvedex.uikit.views.CircleImageView avatarView;
    public final com.syvedex.uikit.views.ABTextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * titleView and subtitleView share a type, so only their position decides which field each one
     * fills.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.syvedex.uikit.views.ABTextView titleView,
            com.syvedex.uikit.views.CircleImageView avatarView,
            com.syvedex.uikit.views.ABTextView subtitleView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
