/*
 * Binds a dialog layout to SwipeListBinding's view fields: a root LinearLayout, two images, a
 * button and two text views. The public constructor lets mapBindings gather the views into a
 * six-slot array. The private constructor casts each slot and hands it to the parent in the
 * parent's argument order. One dirty flag, guarded by the instance lock, is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings(). No variables or
 * observed fields are bound, so setVariable and onFieldChange return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.SwipeListBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class CenterIconDialogBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed and is read as the
     * root layout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cross_icon, 1);
        viewsWithIds.put(R.id.center_icon_iv, 2);
        viewsWithIds.put(R.id.title_tv, 3);
        viewsWithIds.put(R.id.subtitle_tv, 4);
        viewsWithIds.put(R.id.positive_cta, 5);
    }

    private long mDirtyFlags;

    private final LinearLayout rootLayout;

    public CenterIconDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five ids above at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private CenterIconDialogBinding(DataBindingComponent bindingComponent, View view,
                                    Object[] bindings) {

        // Order follows the parent constructor, not slot numbers: slot 2 is passed before slot 1.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2] /* center_icon_iv */
                , (ImageView) bindings[1] /* cross_icon */
                , (ABButton) bindings[5] /* positive_cta */
                , (ABTextView) bindings[4] /* subtitle_tv */
                , (ABTextView) bindings[3] /* title_tv */
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.mDirtyFlags = -1L;
        ((LinearLayout) rootLayout).setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    /**
     * Sets flag 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L ) {
                return true;
            }
            return false;
        }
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
