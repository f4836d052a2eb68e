/*
 * Binds a layout rooted at an ABGradientLinearLayout that holds a header text, a RulerSeekBar, the
 * seekbar_complete_iv image and a footer text. The public constructor maps these ids into a
 * five-slot array. The private one casts them into the base binding's parameter order, keeps the
 * root in its own field, tags it with this binding and invalidates. There are no variables, so a
 * rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABGradientLinearLayout;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.RulerSeekBar;

public class RulerBinding extends app.databinding.RulerSeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 4 in the order listed. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ruler_seeker, 2);
        sViewsWithIds.put(R.id.seekbar_complete_iv, 3);
        sViewsWithIds.put(R.id.footer, 4);
    }
    /**
     * Slot 0, held here because the base binding receives only the four child views.
     */
    private final ABGradientLinearLayout root;
    private long mDirtyFlags = -1L;

    public RulerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RulerBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // The footer (slot 4) goes first and the header (slot 1) second. Argument positions follow
        // the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (ABTextView) bindingParams[4]
                , (ABTextView) bindingParams[1]
                , (RulerSeekBar) bindingParams[2]
                , (ImageView) bindingParams[3]
                );
        this.root =  (ABGradientLinearLayout) bindingParams[0];
        this.root.setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No values are bound, so executing only marks the binding clean.
                mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
