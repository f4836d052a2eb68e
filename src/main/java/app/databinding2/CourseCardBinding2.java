/*
 * Concrete binding for a card layout with no variables. The public constructor maps the view tree
 * into a five-slot array. The private one casts the slots into the PhotoCaptionBinding superclass,
 * tags the root with this binding and schedules a first pass. Because nothing is bound, that pass
 * only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public class CourseCardBinding2 extends PhotoCaptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Values are array slots; slot 0, the root, has no entry, so four ids give the count of 5.
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dateTime, 4);
    }

    private long mDirtyFlags;

    private final FrameLayout container;

    public CourseCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private CourseCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 1, 0, 4, 2, 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[0],
            (ABTextView) bindings[4], (RoundedImageView) bindings[2], (ABTextView) bindings[3]);
        this.container = (FrameLayout) bindings[0];
        // Every bit set; invalidateAll below lowers this to 0x1 before the constructor returns.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        // The lock is shared with invalidateAll and hasPendingBindings, so a flag written on one
        // thread is seen by the others.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
