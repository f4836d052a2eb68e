/*
 * Binds a layout rooted at a LinearLayout that holds an image, two text views and a button,
 * filling the ActionRowBinding fields from a five-slot array built by mapBindings. It then tags
 * the root with itself and marks one rebind as pending. No variables or observable fields are
 * declared, so setVariable rejects every id and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;

public class CardHeaderBindingImpl extends ActionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.main_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cta, 4);
    }

    // views
    private final LinearLayout rootView;

    public CardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the cta button in
        // slot 4 goes first, then the icon from slot 1.
        super(bindingComponent, root, 0
            , (ABButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under the separate R.id.dataBinding
        // key on the next line, so the two do not collide.
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // Asks ViewDataBinding to run the pending bind; until executeBindings resets the flag to
        // 0, hasPendingBindings reports true.
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is used by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
