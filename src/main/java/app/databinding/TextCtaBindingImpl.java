/*
 * Binds a text row with a call-to-action and a close icon that has no variables or expressions.
 * mapBindings fills a 5-slot array, and the private constructor casts four child views and passes
 * them to the superclass. The root LinearLayout is kept privately, tagged with this binding and
 * marked dirty. invalidateAll sets the flags and requests a rebind, and that pass only clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class TextCtaBindingImpl extends ImageTextRow  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps text, cta_bg, cta and cross_icon to slots 1 through 4; slot 0 is the root, found
     * through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.cta_bg, 2);
        sViewsWithIds.put(R.id.cta, 3);
        sViewsWithIds.put(R.id.cross_icon, 4);
    }
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public TextCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is cross_icon (4), cta (3), cta_bg (2), then text (1): the reverse
        // of slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Lets this binding be fetched from the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every pending flag; hasPendingBindings() then returns false until invalidateAll() sets one again.
     */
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

    /**
     * Marks the binding dirty under the lock, then schedules the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables exist for this layout, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
