/*
 * Connects an onboarding confirmation layout, rooted in a RelativeLayout, to the five views of
 * LottieBinding: an image, a continue button, a Lottie animation and two text views. No variables
 * are bound; mapBindings fills six slots and the flag methods only track whether a rebind is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public class OnboardingCheckBinding extends LottieBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 hold the ids and slot 0 the root, hence the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
        sViewsWithIds.put(R.id.continue_cta, 4);
        sViewsWithIds.put(R.id.lottie_animation, 5);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public OnboardingCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: check_iv (slot 1), continue_cta (4), lottie_animation
        // (5), subtitle_tv (3), then title_tv (2).
        super(bindingComponent, root, 0, (ImageView)bindings[1], (AppCompatButton)bindings[4], (LottieAnimationView)bindings[5], (ABTextView)bindings[3], (ABTextView)bindings[2]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Value 1 is the single invalidate-all flag; executeBindings resets it to 0 and any
            // nonzero value counts as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
