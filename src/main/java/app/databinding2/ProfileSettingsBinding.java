/*
 * Connects a profile settings layout, rooted in a LinearLayout, to the nine views of
 * SelectionListBinding: two club rows each with a checkbox and label, a list, and logout and
 * version text. Nothing is bound from variables; mapBindings fills ten slots, and the private
 * constructor passes them up in superclass order. The three flag methods share mDirtyFlags under
 * the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABGradientLinearLayout;
import com.syvedex.uikit.views.ABTextView;

public class ProfileSettingsBinding extends SelectionListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each club uses three consecutive slots (row, checkbox, text): beauty takes 1 to 3 and
        // food 4 to 6. The list, logout and version follow at 7 to 9, so with root slot 0 the
        // array holds 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beauty_club, 1);
        sViewsWithIds.put(R.id.checkbox_beauty, 2);
        sViewsWithIds.put(R.id.beauty_text_here, 3);
        sViewsWithIds.put(R.id.food_club, 4);
        sViewsWithIds.put(R.id.checkbox_food, 5);
        sViewsWithIds.put(R.id.food_text_here, 6);
        sViewsWithIds.put(R.id.rvProfile, 7);
        sViewsWithIds.put(R.id.logout, 8);
        sViewsWithIds.put(R.id.version, 9);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order mixes the clubs: the beauty row and beauty text come first, then both
        // checkboxes (slots 2 and 5) before the food row, so a reorder in either place must be
        // matched in the other.
        super(bindingComponent, root, 0, (ABGradientLinearLayout)bindings[1], (ABTextView)bindings[3], (AppCompatCheckBox)bindings[2], (AppCompatCheckBox)bindings[5], (ABGradientLinearLayout)bindings[4], (ABTextView)bindings[6], (ABTextView)bindings[8], (RecyclerView)bindings[7], (ABTextView)bindings[9]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            this.mDirtyFlags = 1;
        }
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
