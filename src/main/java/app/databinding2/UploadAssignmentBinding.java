/*
 * Concrete binding for an upload layout with a toolbar, a small card, a selected image, a list, an
 * info text, a progress bar and an upload button under a root RelativeLayout, none bound to
 * variables. The public constructor maps seven ids plus the root into an eight-slot array. The
 * private one hands the seven views to ProgressCardBinding and keeps the root, then registers
 * itself on the root view and schedules a first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class UploadAssignmentBinding extends ProgressCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 7; slot 0 is the root RelativeLayout, so the count is 8.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cardViewSmall, 2);
        sViewsWithIds.put(R.id.selectedImage, 3);
        sViewsWithIds.put(R.id.rvUploadAssignment, 4);
        sViewsWithIds.put(R.id.infoImages, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.btnUpload, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    public UploadAssignmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private UploadAssignmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings) {
        // Superclass order is alphabetical by id: btnUpload 7, cardViewSmall 2, infoImages 5,
        // progress_bar 6, rvUploadAssignment 4, selectedImage 3, toolbar 1.
        super(bindingComponent, root, 0, (ABButton) bindings[7], (CardView) bindings[2],
            (ABTextView) bindings[5], (ProgressBar) bindings[6], (RecyclerView) bindings[4],
            (ImageView) bindings[3], (ABToolbar) bindings[1]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // DataBindingUtil.getBinding(root) returns this binding after this line.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the single dirty bit this class uses; executeBindings resets it to 0.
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
        // With no variables every id is rejected, so callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
