/*
 * Builds the view binding for a frame root around a linear content layout that includes
 * item_member_points_card as a ThreeViewBinding toolbar, plus a scroll container, an inclusions
 * container and a progress view. The six-slot map yields root 0, content 1, the included card 2
 * and id-found views 3 to 5. These go to ScrollProgressBinding in slot order 4, 2, 5, 3. One local
 * field is declared, so the full-rebind flag is bit 1. Invalidation, pending checks and execution
 * are forwarded to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ThreeViewBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;

public class PointsScrollBindingImpl extends ScrollProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives in slot 1, the content layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_member_points_card"},
            new int[] {2},
            new int[] {R.layout.item_member_points_card});
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id, in slots 3, 4 and 5.
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.inclusions_container, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public PointsScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointsScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves bit 0 for one observed field and pushes the full-rebind flag to
        // bit 1.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (ThreeViewBinding) bindings[2]
            , (ABProgressView) bindings[5]
            , (NestedScrollView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the card as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is bit 1, one past the single local-field bit; field initializers run before
            // this constructor call, so it replaces the all-ones start.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The card is bound right after this binding's flags clear, in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
