/*
 * Binds a card layout whose root is a FrameLayout in slot 0, with a ConstraintLayout container, an
 * image, three ABTextViews, an AppCompatButton and a LottieAnimationView. mapBindings fills eight
 * slots, and the constructor passes slots 0 to 7 to the superclass and also keeps slot 1 here. No
 * variables are accepted: invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public class WorkshopCardBinding2 extends CtaButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Non-zero while a rebind is pending; guarded by synchronized(this) in the overridden methods.
     */
    private long dirtyFlags;

    /**
     * The same ConstraintLayout the superclass receives from slot 1.
     */
    private final ConstraintLayout container;

    public WorkshopCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: the root at 0 and ids card_container through dot_lottieView at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds
    private WorkshopCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order is 1, 6, 0, 4, 7, 2, 5, 3; the root FrameLayout from slot 0 goes third. A cast
        // that does not match its slot throws ClassCastException.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (AppCompatButton) bindings[6], (FrameLayout) bindings[0], (ABTextView) bindings[4], (LottieAnimationView) bindings[7], (RoundedImageView) bindings[2], (ABTextView) bindings[5], (ABTextView) bindings[3]);
        this.container = (ConstraintLayout) bindings[1];
        // -1 sets all 64 bits. invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        // Clears the mapping tag on the container.
        this.container.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.card_container, 1);
        WorkshopCardBinding2.viewsWithIds.put(R.id.image, 2);
        WorkshopCardBinding2.viewsWithIds.put(R.id.title, 3);
        WorkshopCardBinding2.viewsWithIds.put(R.id.dateTime, 4);
        WorkshopCardBinding2.viewsWithIds.put(R.id.price, 5);
        WorkshopCardBinding2.viewsWithIds.put(R.id.claimWorkshop, 6);
        WorkshopCardBinding2.viewsWithIds.put(R.id.dot_lottieView, 7);
        // The layout has no includes, so mapBindings receives null.
        includes = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
