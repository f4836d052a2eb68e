package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

/**
 * Binding with eight view slots. The message and intercom layouts are included at slots 2 and 3,
 * under the LinearLayout at slot 1.
 */
public class SupportFaqBinding extends RecyclerStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayoutBinding intercomLayout;
    private final ContainerBinding messageLayout;

    public SupportFaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, indices 0 to 7. It must match the size given to sIncludes and cover
        // bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SupportFaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included layout. The bit that invalidateAll() sets sits just
        // above those two.
        super(bindingComponent, root, 2, (ABEmptyView) bindings[6], (RecyclerView) bindings[7], (LinearLayoutBinding) bindings[3], (ABProgressView) bindings[5], (ContainerBinding) bindings[2], (ABToolbar) bindings[4]);
        this.intercomLayout = (LinearLayoutBinding) bindings[3];
        this.messageLayout = (ContainerBinding) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(intercomLayout);
        setContainedBinding(messageLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // True while this layout or an included one still has unbound changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included layouts are checked outside the lock, so this binding's lock is never held
        // while calling into them.
        if (messageLayout.hasPendingBindings()) {
            return true;
        }
        if (intercomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this layout and the included ones dirty, then schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2. Bits 0 and 1 belong to the two local fields, and bit 2 marks the whole
            // layout invalid.
            mDirtyFlags = 4;
        }
        messageLayout.invalidateAll();
        intercomLayout.invalidateAll();
        requestRebind();
    }

    // Clears the dirty flags and runs the bindings of the included layouts.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so an invalidateAll() that arrives meanwhile sets
            // them again and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(messageLayout);
        executeBindingsOn(intercomLayout);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            8);
        // The name, index and layout arrays are parallel: suppot_message_layout goes to slot 2 and
        // item_support_intercom to slot 3.
        sIncludes.setIncludes(1,
            new String[] {"suppot_message_layout", "item_support_intercom"},
            new int[] {2, 3},
            new int[] {R.layout.suppot_message_layout, R.layout.item_support_intercom});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar_faq, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.faq_rv, 7);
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
