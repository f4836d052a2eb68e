/*
 * Binds a layout with more than one root view: mapBindings scans the roots array and, with no id
 * map, fills 6 slots from view tags alone; slot 0 is an ImageView, not a container. The private
 * constructor passes those slots to SwipeListBinding, keeps its own references to clear their
 * tags, and tags every root with this binding. A dirty flag guarded by this object's lock marks
 * pending work, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ListItemBindingImpl extends SwipeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ABTextView fourthText;
    private final ImageView imageView;
    private final LinearLayout container;
    private final ABTextView thirdText;
    private final ABTextView secondText;
    private final ABTextView firstText;

    public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 is the slot count; every slot must be found through a view tag because sViewsWithIds
        // is null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root becomes the binding's root view; the other roots are reached only
        // through the tags set below.
        super(bindingComponent, roots[0], 0
                , (ABTextView) bindings[4]
                , (ImageView) bindings[0]
                , (LinearLayout) bindings[5]
                , (ABTextView) bindings[3]
                , (ABTextView) bindings[2]
                , (ABTextView) bindings[1]
        );
        this.fourthText = (ABTextView) bindings[4];
        this.imageView = (ImageView) bindings[0];
        this.container = (LinearLayout) bindings[5];
        this.thirdText = (ABTextView) bindings[3];
        this.secondText = (ABTextView) bindings[2];
        this.firstText = (ABTextView) bindings[1];
        // All six views were found by tag, so all six have their plain tag cleared after mapping.
        this.fourthText.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        // Tagging every root lets DataBindingUtil.getBinding return this instance from any of
        // them, not only from roots[0].
        for (View view : roots) {
            view.setTag(R.id.dataBinding, this);
        }
        // Sets the flag to 1 after the field initializer's -1 and requests the first rebind.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
