/*
 * Binds an expandable video item layout with a title, an expand icon and a videos container.
 * mapBindings fills a 4-slot array, with the root at 0 and the three id-mapped views at 1 to 3,
 * and the private constructor passes them to ImageButtonBarBinding. One dirty flag tracks pending
 * work; with no variables or observable fields, executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ExpandableVideoItemBindingImpl extends ImageButtonBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the casts in the private constructor; for example
        // expend_icon at 2 is cast to ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.expend_icon, 2);
        sViewsWithIds.put(R.id.videos_container, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ExpandableVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExpandableVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are bound.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ABTextView) bindings[1]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
