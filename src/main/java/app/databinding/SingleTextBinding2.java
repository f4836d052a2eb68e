/*
 * Exposes a single text view as text, stored once through the constructor; the ViewDataBinding
 * superclass handles rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final ABTextView text;
    public static final int DEFAULT_FLAG = 0;
    public SingleTextBinding2(Object bindingComponent, View view, int flagLength, ABTextView text) {
        super(bindingComponent, view, flagLength);
        this.text = text;
    }
}
