/*
 * Abstract ViewDataBinding base that holds a button bar's views as public final fields: an icon
 * ImageView, two AppCompatButtons and two ABTextView labels, which subclasses pass in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ButtonBarBindingBase extends ViewDataBinding {

    public final ImageView icon;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final ABTextView subtitleText;

    public final ABTextView titleText;

    /**
     * Passes the component, root and local field count to ViewDataBinding first, then assigns the
     * view fields; because they are final, this constructor is the one place they can be set.
     */
    public ButtonBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , View divider22
            , ImageView icon
            , AppCompatButton primaryButton
            , AppCompatButton secondaryButton
            , ABTextView subtitleText
            , ABTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
