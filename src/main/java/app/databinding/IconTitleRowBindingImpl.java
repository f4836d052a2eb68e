/*
 * Binds an icon-and-title row that has no variables or expressions. The root LinearLayout, the
 * icon and the title are mapped into a 3-slot array and passed to the superclass. The root is also
 * kept privately, tagged with this binding and marked dirty. The dirty flags then cycle between
 * invalidateAll, which sets them and requests a rebind, and executeBindings, which clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class IconTitleRowBindingImpl extends ImageRow  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * icon_iv goes to slot 1 and title_tv to slot 2; slot 0 is the root, located by its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    public IconTitleRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root (0), icon (1) and title (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTitleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed to the superclass and also stored in rootLayout below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it.
        rootLayout.setTag(null);
        // Registers this binding on the root view under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the root already carries this binding when the rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * hasPendingBindings() is true whenever any flag bit is set, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No field is observed, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
