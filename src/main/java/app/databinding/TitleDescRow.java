/*
 * Wraps a row layout with title, description and call-to-action texts, and keeps the container as
 * its only public field.
 */
package app.databinding;

import android.view.View;

public abstract class TitleDescRow extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;

    /**
     * Subclasses pass the container first, then the cta, description and title texts.
     */
    public TitleDescRow(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , com.syvedex.uikit.views.ABTextView ctaTv
        , com.syvedex.uikit.views.ABTextView descTv
        , com.syvedex.uikit.views.ABTextView titleTv
        ) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }
}
