/*
 * Binding for a track item that fills the four TrackBaseBinding fields but binds no data to them.
 * The public constructor maps the tree into a five-slot array. The private constructor passes the
 * button, image, text and track views to the parent in its parameter order, keeps the
 * ConstraintLayout from slot 0 as its root, registers itself on the root view and schedules a
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class TrackItemBinding extends TrackBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four ids take slots 1 to 4, with slot 0 for the root, hence 5 slots in mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.cta, 3);
        sViewsWithIds.put(R.id.track_view, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private long mDirtyFlags = -1L;
    public TrackItemBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is cta (slot 3), image (slot 1), text (slot 2), track view (slot 4), matching
        // TrackBaseBinding's constructor. Swapping casts would fail at runtime or misassign
        // fields.
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping has read it.
        this.rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending under the lock. The rebind request is made outside the
                // lock, after the flag is set.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
