/*
 * Binds a two-button dialog layout to DetailBinding's fields: a ConstraintLayout root, a close
 * image, a LinearLayout, two buttons and two text views. The public constructor has mapBindings
 * fill a seven-slot array from viewsWithIds. The private one casts each slot and passes it on in
 * the parent's argument order. A single dirty flag, read and written under the instance lock, ties
 * invalidateAll(), executeBindings() and hasPendingBindings() together. setVariable and
 * onFieldChange return false for every input, so no data reaches the views through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.DetailBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class DualCtaBinding extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cross_icon, 1);
        viewsWithIds.put(R.id.ll_main, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.sub_title, 4);
        viewsWithIds.put(R.id.left_cta, 5);
        viewsWithIds.put(R.id.right_cta, 6);
    }

    private long mDirtyFlags;

    public DualCtaBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 for the root and 1 to 6 for the ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private DualCtaBinding(DataBindingComponent bindingComponent, View view,
                           Object[] bindings) {

        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. Note that left_cta at slot 5 is passed before ll_main at slot 2.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[1] /* cross_icon */
                , (ABButton) bindings[5] /* left_cta */
                , (LinearLayout) bindings[2] /* ll_main */
                , (ABButton) bindings[6] /* right_cta */
                , (ABTextView) bindings[4] /* sub_title */
                , (ABTextView) bindings[3] /* title */
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) contentView).setTag(null);

        // Lets the binding be found again from its view, as DataBindingUtil.getBinding() does.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Resets the flag to 0 under the lock, so hasPendingBindings() reports false afterwards.
     */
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
