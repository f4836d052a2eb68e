/*
 * Binds an item layout holding an image and a text view to the fields of IconTextBinding6, and
 * keeps the root LinearLayout itself. The public constructor maps the inflated views into a
 * three-slot array. The private one casts slots 1 and 2 for the parent and slot 0 for the root. A
 * lock-guarded dirty flag links invalidateAll(), executeBindings() and hasPendingBindings().
 * Nothing is bound, so setVariable and onFieldChange always return false.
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

public class CheckedItemBinding extends IconTextBinding6 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.is_checked_iv, 1);
        viewsWithIds.put(R.id.title_tv, 2);
    }

    private long mDirtyFlags;
    private final LinearLayout rootView;

    public CheckedItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, is_checked_iv at 1 and title_tv at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private CheckedItemBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {

        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ABTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;

        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.rootView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Called last, after the tag is set, so the binding starts with flag 1 and a rebind
        // requested.
        invalidateAll();
    }


    /**
     * Marks the binding dirty with flag 1 before calling requestRebind(), so hasPendingBindings() returns true until executeBindings() clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True for any nonzero flag, including the -1 set before invalidateAll() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L ) {
                return true;
            }
            return false;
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
