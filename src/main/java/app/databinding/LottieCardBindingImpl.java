/*
 * Binds a card layout to DetailBinding: a Lottie animation, close and leading icons, a title, a
 * subtitle and a positive button. mapBindings fills an eight-slot array, with the root in slot 0
 * and the seven ids in slots 1 to 7. The private constructor hands slots 1 to 7 to the base and
 * keeps the root here. Rebinding only clears a dirty flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

import app.databinding2.DetailBinding;

public class LottieCardBindingImpl extends DetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0; the base binding is not given it, so this class keeps it
     * in order to clear its tag.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.cross_icon, 2);
        sViewsWithIds.put(R.id.lottie_iv, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.subtitle_tv, 6);
        sViewsWithIds.put(R.id.positive_cta, 7);
    }

    /**
     * Starts with every bit set, so a rebind is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LottieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private LottieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: card_container (1) comes first,
        // then cross_icon (2), icon (4) and lottie_iv (3).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (LottieAnimationView) bindings[3]
                , (ABButton) bindings[7]
                , (ABTextView) bindings[6]
                , (ABTextView) bindings[5]
        );

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no variables, so a rebind only resets the flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }
}
