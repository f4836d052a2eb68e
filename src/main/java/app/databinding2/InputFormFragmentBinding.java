package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class InputFormFragmentBinding extends InputFormBinding  {

        /**
         * This binding has an include table because the header comes from a separate layout.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
    static {
            sIncludes = new ViewDataBinding.IncludedLayouts(5);
                // Layout index 0 includes form_header_item at index 1. That is why bindings[1] is
                // cast to FormHeaderItemBinding rather than to a view.
                sIncludes.setIncludes(0
                    , new String[] {"form_header_item"}
                    , new int[] {1}
                    , new int[] {R.layout.form_header_item});
                sViewsWithIds = new SparseIntArray();
                        // View ids start at 2 because index 1 is taken by the include.
                        sViewsWithIds.put(R.id.input_text, 2);
                        sViewsWithIds.put(R.id.continue_cta, 3);
                        sViewsWithIds.put(R.id.continue_cta_border, 4);
                }

        private long mDirtyFlags = -1L;

        private final ConstraintLayout rootLayout;

    public InputFormFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root, the header include and three ids. It matches the size given
        // to the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputFormFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 1
            , (com.syvedex.uikit.views.ABButton) bindings[3], (com.syvedex.uikit.views.ABButton) bindings[4]
            , (FormHeaderItemBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]);
        // the included header binding is attached as a child of this one
        setContainedBinding(this.formHeader);
            
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
                root.setTag(R.id.dataBinding, this);
                // invalidateAll() touches formHeader, so it must run after the superclass has assigned that
                // field.
                this.invalidateAll();

    }
    
    // Clears the dirty flags, then runs the included header's pending bindings.
    @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
                        executeBindingsOn(this.formHeader);
        }
        // True while this binding or the included header has pending bindings.
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
                    // The header is queried after this binding's lock is released, not while
                    // holding it.
                    if (this.formHeader.hasPendingBindings()) {
                        return true;
                    }
                return false;
        }

    // Marks this binding and the included header dirty and requests a rebind.
    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Only bit 0x2 is set. hasPendingBindings() tests for any non-zero value, so the exact bit does
                    // not change its answer.
                    mDirtyFlags = 0x2L;
            }
                        // The header is marked before requestRebind() is called.
                        this.formHeader.invalidateAll();
            requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
