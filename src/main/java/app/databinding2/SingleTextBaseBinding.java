/*
 * Abstract binding for a layout made of one text view, which a concrete subclass passes to the
 * constructor and which is kept in the public final text field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final ABTextView text;


    public SingleTextBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ABTextView text) {
      super(_bindingComponent, _root, localFieldCount);
      this.text = text;
    }
}
