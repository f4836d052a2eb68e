/*
 * Binds a layout whose FrameLayout root holds a progress view, a sheet LinearLayout, an image,
 * text views, a bubble layout and two buttons. mapBindings collects the root and nine id-mapped
 * views into a ten-slot array, and the private constructor casts the children into ChatBinding2 in
 * that class's parameter order and keeps the root in its own field. It then clears the root's
 * plain tag, links the binding to the root view and calls invalidateAll, so hasPendingBindings is
 * true until executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ChatBinding2;

import com.syvedex.R;

public class JoinGroupBottomSheetBinding extends ChatBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from progress_bar at 1 to cancel_cta at 9, leaving 0 for the root, hence 9 + 1
        // = 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.subtitle_tv, 5);
        sViewsWithIds.put(R.id.members_bubble_layout, 6);
        sViewsWithIds.put(R.id.members_count, 7);
        sViewsWithIds.put(R.id.join_cta, 8);
        sViewsWithIds.put(R.id.cancel_cta, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public JoinGroupBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JoinGroupBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.syvedex.uikit.views.ABButton) bindings[9]
            , (com.syvedex.uikit.views.CircleImageView) bindings[3]
            , (com.syvedex.uikit.views.ABButton) bindings[8]
            , (com.tylersuehr.bubbles.BubbleLayout) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[7]
            , (com.syvedex.uikit.views.ABProgressView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            );
        // Slot 0 is not passed to the base, so the root is cast to FrameLayout and kept here; a
        // root of a different type in the layout would fail this cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
