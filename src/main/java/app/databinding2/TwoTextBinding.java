/*
 * Abstract binding that exposes the title and subtitle views of item_feed_footer. inflate builds
 * it through inflateInternal with that layout id and the default component.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public final ABTextView titleText;

    public final ABTextView subtitleText;

    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , ABTextView titleText
        , ABTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static TwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_feed_footer, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
