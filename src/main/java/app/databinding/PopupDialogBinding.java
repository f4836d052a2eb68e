/*
 * Data binding for a dialog layout with no variables that embeds one included layout. Its slot
 * array holds the root, that included layout's own binding object and four id-tagged views.
 * Pending state spans both bindings: invalidateAll resets this binding's flags and the included
 * one's, executeBindings clears its own flags and then runs the included binding, and
 * hasPendingBindings is true if either has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

import app.databinding2.SwipeListBinding;

public class PopupDialogBinding extends SwipeListBinding {
    /**
     * The 6 sizes the include table to the slot count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The include inside the root (index 0) takes slot 1 and uses the ab_icon_button layout.
        // mapBindings therefore places a binding object, not a view, in slot 1.
        sIncludes.setIncludes(0, new String[]{"ab_icon_button"}, new int[]{1}, new int[]{R.layout.ab_icon_button});
        // The four tagged views take slots 2 to 5, after the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_icon, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
        sViewsWithIds.put(R.id.negative_cta, 5);
    }

    public PopupDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super is told of one local field, where the other bindings here pass 0. Slot 1 is cast
        // to FooterBinding because it holds the included binding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ABTextView) bindings[4], (ImageView) bindings[2],
                (ABTextView) bindings[5], (FooterBinding) bindings[1], (ABTextView) bindings[3]);
        ((LinearLayout) leftView).setTag(null);
        // This records this binding as the included binding's containing binding.
        setContainedBinding((FooterBinding) bottomView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included binding is executed after this one's flags are cleared, so a single call
        // settles both.
        executeBindingsOn((FooterBinding) bottomView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock. The included binding is
            // checked afterwards, outside it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((FooterBinding) bottomView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout starts from bit 0x2, not 0x1, and the included binding is reset before
            // requestRebind() runs.
            mDirtyFlags = 0x2L;
        }
        ((FooterBinding) bottomView).invalidateAll();
        // The included binding is invalidated before this binding requests its own rebind.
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
