/*
 * Binds a single text view inside a FrameLayout root. mapBindings fills 2 slots, the root at 0 and
 * text_view at 1, and both are handed to TextContainerBinding. Rebinding only sets and clears one
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class TextItemBinding extends TextContainerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
    }

    // variables
    private long mDirtyFlags = -1L;

    /**
     * Creates an instance of {@link TextItemBinding}.
     *
     * @param bindingComponent The bindingComponent.
     * @param root The root.
     */
    public TextItemBinding(@NonNull final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        // 2 slots: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private TextItemBinding(@NonNull final DataBindingComponent bindingComponent,
                            @NonNull final View root,
                            @NonNull final Object[] bindings) {
        // The root FrameLayout is passed up as the container rather than kept in a private field
        // of this class.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ABTextView) bindings[1]);
        // container is the inherited field just set from slot 0, so its tag can only be cleared
        // after the super call.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Checks if any variables have been marked as dirty.
     *
     * @return True if any variable is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1. With a local field count of 0, this is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
