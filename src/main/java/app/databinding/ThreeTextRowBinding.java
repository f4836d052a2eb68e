/*
 * Abstract holder for a LinearLayout and three ABTextViews. The constructor copies each into a
 * public final field so callers can reach them without view lookups, after passing the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ThreeTextRowBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final ABTextView firstTextView;

    public final ABTextView secondTextView;

    public final ABTextView thirdTextView;

    public ThreeTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, ABTextView firstTextView, ABTextView secondTextView,
        ABTextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
