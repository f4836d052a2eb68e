/*
 * Binds a prompt dialog to SwipeListBinding's view fields: a ConstraintLayout root, a close icon,
 * a title with an icon to its right, a body text and a button. The public constructor has
 * mapBindings build a six-slot array from viewsWithIds. The private one casts each slot, passes
 * them to the parent and keeps slot 0 as dialogRoot. A dirty flag under the instance lock links
 * invalidateAll(), executeBindings() and hasPendingBindings(). No variables or observed fields are
 * bound, so setVariable and onFieldChange return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.SwipeListBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class PromptDialogBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Five ids at slots 1 to 5; the title id sits at slot 2.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cross_icon, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.title_right_icon, 3);
        viewsWithIds.put(R.id.text_tv, 4);
        viewsWithIds.put(R.id.positive_cta, 5);
    }

    private long mDirtyFlags;

    private final ConstraintLayout dialogRoot;

    public PromptDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 6 = the root plus five ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private PromptDialogBinding(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {

        // Slot order and argument order differ; for example, slot 5, positive_cta, is passed
        // before slot 4.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1] /* cross_icon */
                , (ABButton) bindings[5] /* positive_cta */
                , (ABTextView) bindings[4] /* text_tv */
                , (ABTextView) bindings[2] /* title */
                , (ImageView) bindings[3] /* title_right_icon */
        );
        this.dialogRoot = (ConstraintLayout) bindings[0];
        // The -1 here is replaced by 1 in invalidateAll() below. The cast on the next line needs the parent's
        // dialogRoot to be a ConstraintLayout, or construction throws ClassCastException.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) dialogRoot).setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    /**
     * Writes the flag under the lock and requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Checked under the same lock that invalidateAll() and executeBindings() write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
