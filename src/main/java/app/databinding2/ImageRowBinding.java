/*
 * Abstract data binding for a row with an icon, a title and a subtitle inside a RelativeLayout.
 * The constructor stores the four view references after initializing ViewDataBinding. The static
 * inflate method builds an instance from R.layout.item_review_exam using the default binding
 * component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageRowBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView iconView;

    public final RelativeLayout rootView;

    public final ABTextView subtitleView;

    public final ABTextView titleView;

    public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootView, ABTextView titleView, ABTextView subtitleView
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public static ImageRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. The binding returned is
        // the one registered for that layout, so it must be an ImageRowBinding subtype.
        return inflateInternal(inflater, com.syvedex.R.layout.item_review_exam, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
