/*
 * Binds a portfolio list layout with no includes and no variables: seven id-mapped views go to
 * ListWithProgressBinding and the root LinearLayout is kept here. The dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which writes
 * nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class PortfolioBinding extends ListWithProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    final private LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {

        // Slots 1 to 7 are taken by ids and slot 0 by the root, giving the 8 entries requested
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.addPhoto, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.port_folio_rv, 4);
        sViewsWithIds.put(R.id.llNoPortFolio, 5);
        sViewsWithIds.put(R.id.empty_view_text, 6);
        sViewsWithIds.put(R.id.addLook, 7);
    }


    public PortfolioBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 8, sIncludes, sViewsWithIds));
    }

    private PortfolioBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed; slot 7 (addLook) is cast to
        // AppCompatButton while slot 2 (addPhoto) is an ABTextView, so the layout's view types
        // must match these casts.
        super(bindingComponent, root_, 0
                , (AppCompatButton) bindings[7]
                , (ABTextView) bindings[2]
                , (ABTextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (ABProgressView) bindings[3]
                , (ABToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        // Marks the binding dirty and requests a rebind as the last step of construction, once
        // every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
