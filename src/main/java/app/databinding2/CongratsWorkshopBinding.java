/*
 * Binds a layout whose root is a ScrollView and which contains one included layout. Static tables
 * tell mapBindings which array slot each view fills, and the private constructor casts those slots
 * into LottieOverlayBinding's fields. invalidateAll, hasPendingBindings and executeBindings each
 * act first on this object's flag and then on the nested chatHeader binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public class CongratsWorkshopBinding extends LottieOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ScrollView mboundView0;

    private long mDirtyFlags = -1;

    static  {
        // Uses seven slots, matching the 7 passed to mapBindings. The item_claimed_workshop
        // include sits inside the view in slot 1, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1
                , new String[] {"item_claimed_workshop"}
                , new int[] {2}
                , new int[] {R.layout.item_claimed_workshop});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.congrats_title, 3);
        sViewsWithIds.put(R.id.congrats_label, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.lottie_animation, 6);
    }

    public CongratsWorkshopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CongratsWorkshopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example,
        // bindings[4] is passed before bindings[3]. The 1 is the local field count.
        super(bindingComponent, root, 1
                , (PhotoCaptionBinding) bindings[2]
                , (ABTextView) bindings[4]
                , (ABTextView) bindings[3]
                , (Guideline) bindings[5]
                , (LinearLayout) bindings[1]
                , (LottieAnimationView) bindings[6]
        );
        // Records this object as chatHeader's container, so a rebind requested inside the nested
        // binding is routed up to this one.
        this.setContainedBinding(chatHeader);
        this.containerLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh of this binding also
        // refreshes the included views.
        chatHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this object's own
        // flag is zero.
        if (chatHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no values on its own views; its only work is running the nested
        // binding's pass.
        executeBindingsOn(chatHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are handled, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
