/*
 * Binds a card layout with a canvas, icon, two texts and two buttons, and carries no data
 * variables. mapBindings walks the view tree once into seven slots. The private constructor casts
 * each slot to its view type, passes six of them to ButtonBarBindingBase and keeps the root
 * itself. It then tags the root with this binding and calls invalidateAll. mDirtyFlags is read and
 * written only under the instance lock.
 */
package app.databinding;

import android.view.View;

public class CanvasCardImpl extends ButtonBarBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 6, and the root LinearLayout takes slot 0, which gives the
        // count of 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.canvas, 1);
        sViewsWithIds.put(com.syvedex.R.id.icon, 2);
        sViewsWithIds.put(com.syvedex.R.id.title, 3);
        sViewsWithIds.put(com.syvedex.R.id.subtitle, 4);
        sViewsWithIds.put(com.syvedex.R.id.primary_cta, 5);
        sViewsWithIds.put(com.syvedex.R.id.secondary_cta, 6);
    }

    /**
     * Held here because the parent constructor receives only the six child views, not slot 0.
     */
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CanvasCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CanvasCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: primary_cta (5) comes
        // before secondary_cta (6), and subtitle (4) comes before title (3).
        super(bindingComponent, root, 0, (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, now that the view is held
        // in a field.
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables exist, so there is nothing to copy into views and clearing the flag ends the
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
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
