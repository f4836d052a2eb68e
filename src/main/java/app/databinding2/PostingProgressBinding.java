/*
 * Binds a layout rooted in a RelativeLayout with two text views and a ProgressBar. mapBindings
 * fills four slots, and the private constructor casts them into ProgressItemBinding's fields. No
 * variables are bound, so rebinding only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class PostingProgressBinding extends ProgressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    static  {
        // There are no includes, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_tv, 1);
        sViewsWithIds.put(R.id.percent_tv, 2);
        sViewsWithIds.put(R.id.posting_progress_bar, 3);
    }

    public PostingProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: the root in slot 0 and the three mapped ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PostingProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order. percent_tv from slot 2 comes first and
        // question_tv from slot 1 comes last.
        super(bindingComponent, root, 0
                , (ABTextView) bindings[2]
                , (ProgressBar) bindings[3]
                , (ABTextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a nonzero flag, so hasPendingBindings reports true until executeBindings resets
            // it.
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
    public void executeBindings() {
        synchronized(this) {
            // The binding has no values to apply, so this only marks it clean.
            mDirtyFlags = 0;
        }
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
