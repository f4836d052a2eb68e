/*
 * Concrete binding for a tutorial-date item, built on BaseItemBinding from the databinding2
 * package. The public constructor maps the tree into four slots; the private one passes an image
 * and two text views to the parent and keeps the ConstraintLayout root itself. A dirty flag
 * records pending rebinds, and without variables, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

import app.databinding2.BaseItemBinding;

public class TutorialDateBinding extends BaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ivTutorialDate, tutorialDateTitle and tutorialDate take slots 1, 2 and 3 after the root
        // in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTutorialDate, 1);
        sViewsWithIds.put(R.id.tutorialDateTitle, 2);
        sViewsWithIds.put(R.id.tutorialDate, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TutorialDateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TutorialDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the image (slot 1), then tutorialDate (slot 3), then
        // tutorialDateTitle (slot 2). Both texts are ABTextView, so an index swap compiles but
        // crosses the date and its title.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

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

    /**
     * Returns false for every id because the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
