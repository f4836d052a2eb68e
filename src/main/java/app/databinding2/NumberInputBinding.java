/*
 * A concrete binding for a number entry screen: a TextInputEditText and a Button inside a
 * FrameLayout root. It extends ScreenBinding from the app.databinding package, maps three slots
 * once and passes the button and the edit text to it. With no variables, executeBindings() only
 * clears the dirty flag that invalidateAll() sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.databinding.ScreenBinding;

import com.syvedex.R;
import com.google.android.material.textfield.TextInputEditText;

public class NumberInputBinding extends ScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_edittext, 1);
        // The edit text takes slot 1 and the button slot 2; slot 0 is the root, giving the count
        // of 3 for mapBindings.
        sViewsWithIds.put(R.id.button, 2);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NumberInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private NumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) goes before the edit text (slot 1) to match the superclass parameter
        // order.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextInputEditText) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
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
            // This is true from construction until the first pass, and again after each
            // invalidateAll().
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }
}
