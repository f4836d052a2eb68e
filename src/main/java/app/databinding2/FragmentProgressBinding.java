/*
 * Binds a screen that holds a fragment container and a centred progress view under a FrameLayout
 * root. mapBindings fills 3 slots: the root at 0, fragment_container at 1 and center_progress at
 * 2. The private constructor hands the two child views to ScreenBinding. With no variables or
 * observable fields, invalidateAll sets one flag and requests a rebind, and executeBindings only
 * clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import app.databinding.ScreenBinding;

public class FragmentProgressBinding extends ScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.center_progress, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootContainer;

    // variables
    private long mDirtyFlags = -1L;

    /**
     * Creates an instance of {@link FragmentProgressBinding}.
     *
     * @param bindingComponent The bindingComponent.
     * @param root The root.
     */
    public FragmentProgressBinding(@NonNull final DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private FragmentProgressBinding(@NonNull final DataBindingComponent bindingComponent,
                                    @NonNull final View root,
                                    @NonNull final Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass constructor takes the progress
        // view first.
        super(bindingComponent, root, 0, (ABProgressView) bindings[2],
                (FragmentContainerView) bindings[1]);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Lets the binding be looked up from the root view after inflation.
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
        // Stays true from construction until executeBindings runs, because mDirtyFlags starts at
        // -1 and invalidateAll then sets it to 0x1.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
