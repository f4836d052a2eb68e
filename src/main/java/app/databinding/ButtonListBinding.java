/*
 * Abstract holder for typed references to a button, a LinearLayout bar and two text views, so code
 * using the layout reaches them without view lookups; a concrete subclass finds the views and
 * passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final com.syvedex.uikit.views.ABButton button;
    @NonNull
    public final android.widget.LinearLayout buttonBar;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView title;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView message;

    /**
     * Each kept view is stored once in a final field, after ViewDataBinding has been set up with
     * the component, root and local field count.
     */
    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView image
        , com.syvedex.uikit.views.ABButton button
        , android.widget.LinearLayout buttonBar
        , com.syvedex.uikit.views.ABTextView title
        , com.syvedex.uikit.views.ABTextView message
        , com.syvedex.uikit.views.ABTextView caption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonBar = buttonBar;
        this.title = title;
        this.message = message;
    }
}
