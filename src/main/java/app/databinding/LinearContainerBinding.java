/*
 * Holds a header LinearLayout, a footer LinearLayout and a label text view, each passed in by a
 * subclass after the binding component, root and observed-field count that ViewDataBinding takes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class LinearContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final ABTextView label;
    public LinearContainerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout headerContainer, LinearLayout footerContainer, ABTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.label = label;
    }
}
