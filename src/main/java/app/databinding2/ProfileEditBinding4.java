/*
 * Binds a profile editing screen: a toolbar, a profile image with its upload progress and text, a
 * name field and a sign-up button. The public constructor has mapBindings resolve seven slots from
 * the id table. The private one passes slots 1 to 6 to the superclass and keeps the root
 * LinearLayout from slot 0. invalidateAll() then sets the single dirty bit and schedules a rebind,
 * which executeBindings() answers by clearing the bit, because the layout binds no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileEditBinding4 extends FormBaseBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the seven-element bindings array; slot 0 is left
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvedex.R.id.profile_image, 2);
        sViewsWithIds.put(com.syvedex.R.id.image_progress, 3);
        sViewsWithIds.put(com.syvedex.R.id.image_upload_text, 4);
        sViewsWithIds.put(com.syvedex.R.id.name_edit_text, 5);
        sViewsWithIds.put(com.syvedex.R.id.sign_up, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProfileEditBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: 3, 4, 5, 2, 6, then 1. Any
        // reordering changes which view each superclass field receives.
        super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[3]
        , (com.syvedex.uikit.views.ABTextView) bindings[4]
        , (com.syvedex.uikit.views.ABEditText) bindings[5]
        , (com.syvedex.uikit.views.CircleImageView) bindings[2]
        , (com.syvedex.uikit.views.ABButton) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; hasPendingBindings() stays true until executeBindings() resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
