/*
 * Concrete binding for a rating row built on ContentBaseBinding: a label plus a content
 * LinearLayout that includes the item_rating layout five times. mapBindings fills an eight-slot
 * array: slot 0 is the outer root, slot 1 the content layout, slots 2 to 6 the five included item
 * bindings and slot 7 the label. The constructor keeps the five item bindings in fields and
 * registers each as contained. invalidateAll, hasPendingBindings and executeBindings handle this
 * binding's own dirty flag, then pass through all five in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class RatingGroupBinding extends ContentBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 like the binding array. The include entries are attached to slot 1, the content
        // layout that holds the five items.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The five names, slots 2 to 6 and layout resources line up by position, so each copy of
        // item_rating gets its own slot and its own binding object.
        sIncludes.setIncludes(1
            , new String[] {"item_rating", "item_rating", "item_rating", "item_rating", "item_rating"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {R.layout.item_rating, R.layout.item_rating, R.layout.item_rating, R.layout.item_rating, R.layout.item_rating});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_selected, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * mboundView1 to mboundView5 hold the bindings from slots 2 to 6, so each field number is one
     * lower than its slot.
     */
    private final LottieItemBinding mboundView1;
    private final LottieItemBinding mboundView2;
    private final LottieItemBinding mboundView3;
    private final LottieItemBinding mboundView4;
    private final LottieItemBinding mboundView5;

    public RatingGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RatingGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the label from slot 7 and the content layout from slot 1, with a local
        // field count of 0.
        super(bindingComponent, root, 0
                , (ABTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                );
        // contentLayout is the base-class field set from slot 1. Its mapping tag is cleared here,
        // and the root's tag below, because mapBindings located both views by tag.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (LottieItemBinding) bindings[2];
        // Each item binding is registered as contained right after it is read, so all five
        // children route rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LottieItemBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (LottieItemBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (LottieItemBinding) bindings[5];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (LottieItemBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // All five items are invalidated before requestRebind, so the scheduled pass sees them
        // dirty.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then items one to five; the first pending
        // one ends the check.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs each item's pending bindings within this pass, from the first item to the fifth.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);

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
