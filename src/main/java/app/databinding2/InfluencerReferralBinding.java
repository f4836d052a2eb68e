/*
 * Binds a layout whose root includes item_influencer_referral as a nested binding and adds nine
 * id-mapped views. The nested binding is kept in step with this one: invalidateAll,
 * hasPendingBindings and executeBindings each handle this class's own dirty flag and then forward
 * to headerInclude.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public class InfluencerReferralBinding extends ChatHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    final private LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Sized 11 to match the bindings array; setIncludes says the view in slot 0 holds an
        // include of item_influencer_referral whose binding goes into slot 1, so the ids below
        // start at 2 and end at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"item_influencer_referral"}, new int[]{1}, new int[]{R.layout.item_influencer_referral});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.overlay_animation, 6);
        sViewsWithIds.put(R.id.bottom_text, 7);
        sViewsWithIds.put(R.id.continue_cta, 8);
        sViewsWithIds.put(R.id.cta_image, 9);
        sViewsWithIds.put(R.id.continue_cta_tv, 10);
    }

    public InfluencerReferralBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 11, sIncludes, sViewsWithIds));
    }

    private InfluencerReferralBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Passes 1 as localFieldCount, unlike the screens without an include; slot 1 arrives as a
        // ProfileCardBinding and is cast to that binding type, not to a view.
        super(bindingComponent, root_, 1
                , (ABTextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (ABTextView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (LottieAnimationView) bindings[6]
                , (ProfileCardBinding) bindings[1]
                , (ABTextView) bindings[5]
                , (ABTextView) bindings[4]);
        // Registers the included binding as a child of this one; headerInclude is an inherited
        // field, read only after the super call has run.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the included binding too, so a full rebind covers both layouts.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is zero.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerInclude);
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
