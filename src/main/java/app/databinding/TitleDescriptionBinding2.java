/*
 * Concrete binding for a three-text layout. mapBindings fills four slots; the private constructor
 * passes the root LinearLayout and three text views to ThreeTextRowBinding and also keeps the root
 * in its own container field. A dirty flag tracks pending rebinds, and since no variables are
 * declared, rebinding only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class TitleDescriptionBinding2 extends ThreeTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // title_tv, description and subtext_tv take slots 1, 2 and 3; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.subtext_tv, 3);
    }

    private final android.widget.LinearLayout container;

    public TitleDescriptionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order rather than slot order: root (0), description (2),
        // subtext (3), title (1).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (com.syvedex.uikit.views.ABTextView) bindings[1]
        );
        // Slot 0 is read again, so this private field and the value handed to the parent point to
        // the same view; its tag is cleared once mapping is done.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);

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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
