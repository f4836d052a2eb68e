/*
 * Holds typed references to the child views of an action bar layout, so callers can use public
 * final fields instead of looking views up by id. A concrete subclass passes the views into the
 * constructor. The constructor hands the component, root and observed-field count to
 * ViewDataBinding before it stores the views.
 */
package app.databinding;

import android.view.View;

public abstract class ActionBar extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout buttonRow;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.syvedex.uikit.views.ABIconButton closeButton;
    public final android.widget.ImageView iconView;
    public final com.syvedex.uikit.views.ABTextView actionText;
    public final com.syvedex.uikit.views.ABTextView titleText;

    /**
     * The parameter order differs from the field order, so a subclass must pass the views by
     * position to match this signature.
     */
    public ActionBar(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.syvedex.uikit.views.ABTextView titleText
        , com.syvedex.uikit.views.ABIconButton closeButton
        , android.widget.RelativeLayout buttonRowContainer
        , android.widget.LinearLayout buttonRow
        , android.widget.ImageView iconView
        , com.syvedex.uikit.views.ABTextView actionText
        ) {
        super(bindingComponent, root, localFieldCount);

        this.buttonRow = buttonRow;
        this.container = container;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.actionText = actionText;
        this.titleText = titleText;
    }
}
