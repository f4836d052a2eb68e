/*
 * Holds four views of one layout as final public fields: a button, a ConstraintLayout and two text
 * views. A concrete subclass finds the views and passes them to the constructor, which calls the
 * base class and then stores each view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {

    public final com.syvedex.uikit.views.ABButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.syvedex.uikit.views.ABTextView titleText;
    public final com.syvedex.uikit.views.ABTextView subtitleText;


    public ActionCardBinding(Object bindingComponent, View root, int localFieldCount,
                             com.syvedex.uikit.views.ABButton submitButton
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.syvedex.uikit.views.ABTextView titleText
            , com.syvedex.uikit.views.ABTextView subtitleText
    ) {
        // The base class gets the component, root view and local field count before any view is
        // stored, so these final fields are still null while super runs.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
