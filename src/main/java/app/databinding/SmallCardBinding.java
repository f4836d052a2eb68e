/*
 * Binds a small card layout with a ConstraintLayout root and five id-mapped children into
 * SwipeListBinding's fields. mapBindings fills a six-slot array, and the private constructor casts
 * each slot into the base in its parameter order, keeps slot 0 as rootLayout, clears its plain
 * tag, records the binding on the root view and invalidates. The dirty-flag word then reads 0x1
 * until executeBindings zeroes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

import app.databinding2.SwipeListBinding;

public class SmallCardBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.cross_icon_small, 2);
        sViewsWithIds.put(R.id.top_image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.desc, 5);
    }

    /**
     * The same root view that slot 0 passes to the base, held again here as a ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SmallCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, and ll_main through desc at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmallCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * With nothing bound, running the bindings only clears the flags, so hasPendingBindings turns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
