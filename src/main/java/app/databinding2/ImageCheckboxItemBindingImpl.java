/*
 * Binds an image-checkbox item: mapBindings fills 4 slots, with the root ConstraintLayout at 0,
 * image at 1, description at 2 and checkbox at 3, and the constructor hands slots 3, 2 and 1 to
 * UserItemBinding2 in that order. The only state is a dirty flag guarded by this object's lock.
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without binding
 * any data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public class ImageCheckboxItemBindingImpl extends UserItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the casts below: slot 1 must hold a RoundedImageView and
        // slot 3 an AppCompatCheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ImageCheckboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reversed slot order matches UserItemBinding2's parameters, which take the checkbox
        // first.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[3]
                , (ABTextView) bindings[2]
                , (RoundedImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before the binding tag is set on the root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never observed, so this never asks for a rebind.
        return false;
    }
}
