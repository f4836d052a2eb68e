/*
 * Concrete binding for a title, subtitle and call-to-action layout with no includes or variables.
 * The public constructor gets a four-slot array from mapBindings. The private one passes the
 * button, root and two texts to the superclass, clears the root's tag and registers itself on the
 * view. invalidateAll then flags a rebind that executeBindings only clears, since nothing is
 * bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class TitleSubtitleCtaBinding extends ActionCardBinding   {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 3; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 2);
        sViewsWithIds.put(R.id.cta, 3);
    }

    public TitleSubtitleCtaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the superclass order: cta (slot 3), root (slot 0), subtitle_tv (slot 2), title_tv
        // (slot 1).
        super(bindingComponent, root, 0
            , (ABButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ABTextView) bindings[2]
            , (ABTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library return it for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Field initializers run once super() returns, so this -1 is in place before invalidateAll() sets 0x1. hasPendingBindings()
     * counts any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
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
        // No variable id is handled, so setting one reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
