/*
 * A concrete binding for a layout holding one LottieAnimationView in a LinearLayout root. The
 * public constructor maps two slots once. The private one passes the animation view to
 * SimpleViewBinding and keeps the root privately. There are no variables, so executeBindings() has
 * nothing to set on the views; it only clears the flag that invalidateAll() raises.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.airbnb.lottie.LottieAnimationView;

public class LottieViewBinding extends SimpleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view takes slot 1 and slot 0 is the root, so mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.lottie_iv, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending; invalidateAll() in the constructor then narrows this
     * to 1L.
     */
    private long mDirtyFlags = -1L;

    public LottieViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private LottieViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the animation view goes to the superclass; the root stays in this class.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it.
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag key, so the runtime can return
        // it for that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Uses the same monitor as invalidateAll() and hasPendingBindings(), so the long flag is
        // never read or written half-way.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
