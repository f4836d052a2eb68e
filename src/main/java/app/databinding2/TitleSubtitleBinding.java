/*
 * Abstract binding base holding a title and a subtitle text view. Its static inflate() loads the
 * item_showcase_comment layout using the default binding component.
 */
package app.databinding2;

import android.view.View;

public abstract class TitleSubtitleBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final com.syvedex.uikit.views.ABTextView titleView;
    public final com.syvedex.uikit.views.ABTextView subtitleView;

    public TitleSubtitleBinding(Object _bindingComponent,
            View _root, int _localFieldCount, com.syvedex.uikit.views.ABTextView titleView,
            com.syvedex.uikit.views.ABTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * root supplies the layout params; when attachToRoot is true the inflated view is also added
     * to it.
     */
    public static TitleSubtitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_showcase_comment, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
