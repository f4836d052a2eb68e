/*
 * Binds a rating dialog layout with six views under a ConstraintLayout root, with no variables or
 * includes, handing the views to ScreenBinding. The constructor fills a seven-slot array, passes
 * slots 1, 4, 6, 5, 2 and 3 in that order, clears the root's tag, tags the root with this binding
 * and invalidates once. The dirty flag then only records a pending full refresh.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.R;

import app.databinding.ScreenBinding;

public class RatingDialogBinding extends ScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings only places the root and the six ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.cross_icon maps to 1, which is cast to ImageView and passed as
        // ScreenBinding's first view argument.
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.rating_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RatingDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0 and the dialog views in 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so slot order and argument order differ. For example, slot 4,
        // the CircleImageView, comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.syvedex.uikit.views.CircleImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it sits in slot 0.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from root.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables to apply, so resetting the flags is all a refresh does.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
