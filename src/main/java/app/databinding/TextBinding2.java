/*
 * Base binding that exposes one ABTextView as the final field text. The field is set from the view
 * a subclass passes in, along with the root and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TextBinding2 extends ViewDataBinding {

    public final ABTextView text;

    public TextBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ABTextView text
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.text = text;
    }
}
