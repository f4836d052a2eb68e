/*
 * Concrete binding for an options screen in a RelativeLayout with a back action, progress text, a
 * title, a subtitle, an options RecyclerView and a continue action, with no bound variables. The
 * constructor resolves seven slots through mapBindings, passes the typed views to
 * IconCtaListBinding, keeps the root and marks itself dirty. The later rebind just clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class OptionsCtaBinding extends IconCtaListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 6, and slot 0 is the root, so mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_cta, 1);
        viewsWithIds.put(R.id.progress_tv, 2);
        viewsWithIds.put(R.id.title_tv, 3);
        viewsWithIds.put(R.id.subtitle_tv, 4);
        viewsWithIds.put(R.id.options_rv, 5);
        viewsWithIds.put(R.id.continue_cta, 6);
    }
    private final android.widget.RelativeLayout mboundView0;

    public OptionsCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private OptionsCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (continue_cta) is cast to ABIconCta and slot 5 to RecyclerView. A view of another
        // type at those ids would make the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (com.syvedex.uikit.views.ABIconCta) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() calls requestRebind() outside its synchronized block, so requestRebind() runs without holding this binding's
        // lock.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
