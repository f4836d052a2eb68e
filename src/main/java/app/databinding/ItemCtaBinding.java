/*
 * Concrete binding for a CTA row whose root LinearLayout includes four sub-layouts and holds a
 * plain text view. mapBindings builds the four child bindings from the include table and puts them
 * in slots 1 to 4, and the constructor then registers them as contained bindings. invalidateAll
 * dirties every child. hasPendingBindings checks this binding and then each child. executeBindings
 * clears its own flags and then runs each child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ItemCtaBinding extends ItemCtaBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the binding array. The include entries belong to slot 0, the root
        // layout that contains the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Names, target slots and layout resources match by position: item_left_cta_right_cta goes
        // to slot 1, item_left_text_right_cta to 2, item_left_timer_right_cta to 3 and
        // item_center_cta_top_text to 4.
        sIncludes.setIncludes(0
            , new String[] {"item_left_cta_right_cta", "item_left_text_right_cta", "item_left_timer_right_cta", "item_center_cta_top_text"}
            , new int[] {1, 2, 3, 4}
            , new int[] {R.layout.item_left_cta_right_cta, R.layout.item_left_text_right_cta, R.layout.item_left_timer_right_cta, R.layout.item_center_cta_top_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plain_text_tv, 5);
    }

    public ItemCtaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count. The arguments are slot 4 for the centered CTA, slots 1
        // to 3 for the three left/right variants, slot 0 for the root and slot 5 for the text
        // view.
        super(bindingComponent, root, 4
                , (GuidelineCardBindingBase) bindings[4]
                , (IconButtonPairBindingBase) bindings[1]
                , (ActionBar) bindings[2]
                , (CtaRowBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (ABTextView) bindings[5]
                );
        // Makes this binding each child's container, so a rebind a child requests goes through
        // this binding instead of being scheduled by the child alone.
        setContainedBinding(this.itemCenterCta);
        setContainedBinding(this.leftCtaRightCtaLayout);
        setContainedBinding(this.leftTextRightCtaLayout);
        setContainedBinding(this.leftTimerRightCtaLayout);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own flag is set here; hasPendingBindings treats any non-zero
                // value as pending.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the pass it schedules finds them
        // dirty too.
        this.leftCtaRightCtaLayout.invalidateAll();
        this.leftTextRightCtaLayout.invalidateAll();
        this.leftTimerRightCtaLayout.invalidateAll();
        this.itemCenterCta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags, and the first pending one
        // returns true without asking the rest.
        if (leftCtaRightCtaLayout.hasPendingBindings()) {
            return true;
        }
        if (leftTextRightCtaLayout.hasPendingBindings()) {
            return true;
        }
        if (leftTimerRightCtaLayout.hasPendingBindings()) {
            return true;
        }
        if (itemCenterCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, in the order
        // listed.
        executeBindingsOn(this.leftCtaRightCtaLayout);
        executeBindingsOn(this.leftTextRightCtaLayout);
        executeBindingsOn(this.leftTimerRightCtaLayout);
        executeBindingsOn(this.itemCenterCta);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
