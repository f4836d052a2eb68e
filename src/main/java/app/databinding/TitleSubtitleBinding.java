/*
 * Binding for a layout with a title and a subtitle in a LinearLayout, which binds no data to them.
 * The public constructor maps the tree into a three-slot array. The private constructor passes
 * subtitle then title to the parent, keeps the root from slot 0 and registers itself on the root
 * view. It then schedules a first pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class TitleSubtitleBinding extends TwoTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two ids take slots 1 and 2, and slot 0 is the root, so mapBindings is called with 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.subTitle_tv, 2);
    }

    private final LinearLayout rootView;

    private long mDirtyFlags = -1L;
    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle in slot 2 is passed before the title in slot 1, following the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping.
        this.rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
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

    /**
     * No observable fields are registered (local field count 0), so a change callback never asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
