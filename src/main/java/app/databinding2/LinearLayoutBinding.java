/*
 * Abstract binding base that keeps one LinearLayout, the constructor's last argument, in the
 * public rootLayout field after the superclass constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;

    public LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout instructionTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = instructionTextView;
    }
}
