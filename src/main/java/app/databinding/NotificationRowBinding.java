/*
 * Binding for a notification row that exposes its image, dot, text, arrow, subtext, button and
 * separator views but binds no data to them. The public constructor maps the tree into an
 * eight-slot array. The private constructor casts the slots into the order the parent expects,
 * keeps the ConstraintLayout from slot 0 as its root, registers itself on the root view and
 * schedules a first pass. All pending-bindings state is one dirty flag guarded by this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class NotificationRowBinding extends ActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seven ids take slots 1 to 7, with slot 0 for the root, so mapBindings is asked for 8
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.noti_dot, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.arrow_iv, 4);
        sViewsWithIds.put(R.id.subtext_tv, 5);
        sViewsWithIds.put(R.id.cta_btn, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private long mDirtyFlags = -1L;
    public NotificationRowBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is arrow (slot 4), button (6), image (1), dot (2), separator (7),
        // subtext (5), text (3). The casts must follow the parent constructor's parameter list,
        // not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.syvedex.uikit.views.ABButton) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[7]
                , (com.syvedex.uikit.views.ABTextView) bindings[5]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping, so the tag does not stay on the view.
        this.rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables or observed fields there is nothing to push into the views. The pass
        // only resets the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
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
