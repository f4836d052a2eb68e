/*
 * A concrete binding for a text input row: a TextInputLayout with its edit text, plus drag and
 * cross icons, inside a ConstraintLayout root. The public constructor maps five slots once, and
 * the private one passes the views to TextInputBinding. With no variables, the only state is a
 * dirty flag that invalidateAll() sets and executeBindings() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InputFieldBinding extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 4. Slot 0 is the root, which is why mapBindings is asked for 5.
        sViewsWithIds.put(R.id.input_layout, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.drag_icon, 3);
        sViewsWithIds.put(R.id.cross_icon, 4);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is cross icon, drag icon, edit text, then layout, the reverse of
        // the id order.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings has already read.
        rootLayout.setTag(null);
        // Lets the runtime find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables or observed fields, bit 0 is the only flag, so invalidating
            // everything sets the value to 1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can mark this binding dirty.
        return false;
    }
}
