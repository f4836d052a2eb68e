package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

/**
 * Binding for an expert header layout that exposes its views but binds no data to them. The public
 * constructor maps the tree into a nine-slot array. The private constructor casts the slots into
 * the order the parent expects: slots 6, 7, 8 and 5 first, then 2, 3, 4 and 1. It keeps the
 * RelativeLayout from slot 0 as its own root and registers itself on the root view. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under this object's lock.
 */
public class ExpertHeaderBinding extends GridItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8, with slot 0 held for the root, which is why mapBindings is
     * asked for 9 slots. Adding a view id means raising that count to match.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vertical_layout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.verified_icon, 4);
        sViewsWithIds.put(R.id.horizontal_layout, 5);
        sViewsWithIds.put(R.id.expert_image, 6);
        sViewsWithIds.put(R.id.expert_name, 7);
        sViewsWithIds.put(R.id.expert_verified_icon, 8);
    }

    /**
     * The root layout, taken from slot 0. It is kept here because the parent constructor receives
     * only the views in slots 1 to 8.
     */
    private final RelativeLayout rootView;

    private long mDirtyFlags = -1L;
    public ExpertHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ExpertHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.CircleImageView) bindings[6]
                , (com.syvedex.uikit.views.ABTextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (com.syvedex.uikit.views.CircleImageView) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's own tag once mapping has read it, so it no longer sits on the root
        // layout.
        this.rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to any nonzero value makes hasPendingBindings true until
                // executeBindings clears it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
