/*
 * Abstract holder for a draggable list row's views, kept as public final fields: a top divider, a
 * bottom view, title and analytics text views, an icon, a drag view, a constraint Group and a
 * container. Its only logic is the constructor, which hands the binding component, root view and
 * local field count to ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class GroupedItemBinding extends ViewDataBinding {

    public final View topDivider;
    public final ABTextView titleTv;
    public final ImageView icon;
    public final View dragView;
    public final Group group;
    public final ABTextView analyticsLabel;
    public final View bottomView;
    public final LinearLayout container;
    public final ABTextView analyticsTv;

    /**
     * Subclasses must pass views in this exact parameter order. Several share a type, so a swap
     * compiles but binds the wrong view.
     */
    public GroupedItemBinding(Object bindingComponent, final View view, final int intendedLocalFieldsToBind
            , final View topDivider, final ABTextView titleTv, final ImageView icon
            , final View dragView, final Group group, final ImageView placeholderIcon
            , final ABTextView analyticsLabel, final View bottomView, final LinearLayout container
            , final ABTextView analyticsTv) {

        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.topDivider = topDivider;
        this.titleTv = titleTv;
        this.icon = icon;
        this.dragView = dragView;
        this.group = group;
        this.analyticsLabel = analyticsLabel;
        this.bottomView = bottomView;
        this.container = container;
        this.analyticsTv = analyticsTv;
    }
}
