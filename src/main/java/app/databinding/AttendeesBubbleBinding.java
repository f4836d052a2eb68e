/*
 * Abstract data-binding holder for a layout with two ABTextView labels and a BubbleLayout
 * container. A subclass finds the views and passes them to the constructor, which stores each one
 * in a public final field that callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.tylersuehr.bubbles.BubbleLayout;

public abstract class AttendeesBubbleBinding extends ViewDataBinding {
    public final ABTextView attendeesCount;

    public final ABTextView desc;

    public final BubbleLayout membersLinearContainer;

    public AttendeesBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView attendeesCount, ABTextView desc, BubbleLayout membersLinearContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendeesCount = attendeesCount;
        this.desc = desc;
        this.membersLinearContainer = membersLinearContainer;
    }
}
