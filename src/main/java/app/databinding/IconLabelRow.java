/*
 * Gives typed access to the icon, title, subtitle and divider views of a row layout. A subclass
 * supplies them once through the constructor after ViewDataBinding has been set up.
 */
package app.databinding;

import android.view.View;

public abstract class IconLabelRow extends androidx.databinding.ViewDataBinding {

    public final android.view.View dividerView;
    public final android.widget.ImageView iconView;
    public final com.syvedex.uikit.views.ABTextView subtitleText;
    public final com.syvedex.uikit.views.ABTextView titleText;

    /**
     * The parameters arrive as subtitle, icon, divider and then title, so a subclass must pass
     * them in that order.
     */
    public IconLabelRow(Object bindingComponent, View root, int localFieldCount
        , com.syvedex.uikit.views.ABTextView subtitleText
        , android.widget.ImageView iconView
        , android.view.View dividerView
        , com.syvedex.uikit.views.ABTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);

        this.dividerView = dividerView;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
