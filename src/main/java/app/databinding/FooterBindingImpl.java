/*
 * Binds a footer layout to FooterBinding. mapBindings fills a three-slot array from the root
 * LinearLayout and the views with ids cta_image and cta_text, and the private constructor casts
 * each slot for the base class. There are no variables or observed fields, so the remaining
 * methods only track a dirty flag that invalidateAll sets and executeBindings clears.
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

public class FooterBindingImpl extends FooterBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Initialised to -1L so a binding counts as pending from construction onwards.
     */
    private long mDirtyFlags = -1L;

    public FooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 3 covers slot 0 for the root and slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private FooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (ABTextView) bindings[2]
        );

        // container is the slot-0 LinearLayout handed to the base; the tag mapBindings read from
        // it is cleared.
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Static initialisation runs when the class loads, before any constructor, so placing this
        // block after the methods is fine.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta_image, 1);
        sViewsWithIds.put(R.id.cta_text, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because nothing in this layout is bound.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
