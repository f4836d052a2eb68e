/*
 * Data binding for a layout with no variables: it maps the root and six id-tagged views into a
 * slot array, then passes them to the parent constructor in that constructor's argument order.
 * After that, its only job is tracking whether a rebind is pending. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class CertificateBinding extends SimpleItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps each view id to its slot in the bindings array. Slot 0 is the untagged root, so
     * the ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flags start with every bit set. The constructor's invalidateAll() then narrows them to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.certificate_text, 2);
        sViewsWithIds.put(R.id.achievement_text, 3);
        sViewsWithIds.put(R.id.for_label, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
    }

    public CertificateBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the slot count: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, not slot order. For example, slot 3
        // goes first and slot 1 fifth.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ABTextView) bindings[2], (ABTextView) bindings[6],
                (ImageView) bindings[4], (ImageView) bindings[1], (ABTextView) bindings[5]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // This clears the tag that mapBindings read from the root layout. The next line then
        // stores this binding on the root under R.id.dataBinding, so it can be found from the
        // view.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, after every field is assigned, because it schedules a rebind through
        // requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so executing only marks the binding clean.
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
            // invalidateAll() leaves bit 0x1 set, and hasPendingBindings() reports it until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so no variable can be set on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
