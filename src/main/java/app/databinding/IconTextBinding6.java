/*
 * Abstract holder for an icon ImageView and a text view of one layout; a concrete subclass finds
 * both and passes them in, and the constructor stores them in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding6 extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView text;

    public IconTextBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , com.syvedex.uikit.views.ABTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
