/*
 * Binding for a rating row holding an icon, a Lottie animation view and a text view, which binds
 * no data to them. The public constructor maps the tree into a four-slot array. The private
 * constructor passes the animation, icon and text slots to the parent in that order, keeps the
 * LinearLayout from slot 0 as its root, registers itself on the root view and schedules a first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class RatingRowBinding extends LottieItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids take slots 1 to 3, and slot 0 holds the root, so the array has 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rating_icon, 1);
        sViewsWithIds.put(R.id.lottie_iv, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    private final LinearLayout rootView;

    private long mDirtyFlags = -1L;
    public RatingRowBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RatingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LottieAnimationView in slot 2 is passed first, then the icon (slot 1), then the text
        // (slot 3). This order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping has used it.
        this.rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending. requestRebind below asks the base class to schedule it.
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
