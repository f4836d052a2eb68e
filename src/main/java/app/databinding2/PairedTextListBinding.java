/*
 * Holds final references to primary and secondary texts, a label and value pair, a RecyclerView
 * and an action button. Subclasses pass each view into the constructor, which stores it once. The
 * parameter order differs from the field declaration order, so callers must follow the constructor
 * signature rather than the field list.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABTextView;

public abstract class PairedTextListBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ABTextView labelText;
    public final RecyclerView listView;
    public final ABTextView primaryText;
    public final ABTextView secondaryText;
    public final ABTextView valueText;
    public PairedTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView primaryText,
        ABTextView secondaryText,
        RecyclerView listView,
        AppCompatButton actionButton,
        ABTextView labelText,
        ABTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.listView = listView;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
