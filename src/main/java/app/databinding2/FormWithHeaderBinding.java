/*
 * Binds a layout whose root is a RelativeLayout, containing an included form header plus an image,
 * an info block and call-to-action buttons. Static tables give mapBindings a slot for each view,
 * and the private constructor casts the slots into ButtonsBinding's fields. The header binding is
 * kept in a private field. Invalidation, pending checks and execution all pass through to that
 * binding after handling this object's flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class FormWithHeaderBinding extends ButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    static  {
        // Uses ten slots, the same 10 given to mapBindings. The form_header_item include lies
        // inside the view in slot 1, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1
                , new String[] {"form_header_item"}
                , new int[] {2}
                , new int[] {R.layout.form_header_item});
        // View ids fill slots 3 to 9, and slot 0 holds the RelativeLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_image, 3);
        sViewsWithIds.put(R.id.info_container, 4);
        sViewsWithIds.put(R.id.info_title, 5);
        sViewsWithIds.put(R.id.info_subtitle, 6);
        sViewsWithIds.put(R.id.bottom_cta, 7);
        sViewsWithIds.put(R.id.left_cta, 8);
        sViewsWithIds.put(R.id.right_cta, 9);
    }

    /**
     * Kept as its own field because invalidateAll, hasPendingBindings and executeBindings all
     * reach the header binding through it.
     */
    private final FormHeaderItemBinding formHeaderItem;

    public FormWithHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FormWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order rather than slot order. bindings[7], the
        // bottom_cta FrameLayout, comes first and bindings[3] second, so changing either list
        // alone mismatches views and types.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[3]
                , (FormHeaderItemBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (ABTextView) bindings[6]
                , (ABTextView) bindings[5]
                , (ABButton) bindings[8]
                , (LinearLayout) bindings[1]
                , (ABButton) bindings[9]
        );
        // Reads slot 2 again, which is the same object passed up as the FormHeaderItemBinding
        // argument.
        this.formHeaderItem = (FormHeaderItemBinding) bindings[2];
        // Makes this binding the container of the header binding, so rebinds requested inside the
        // header go through this object.
        this.setContainedBinding(formHeaderItem);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so one full refresh covers both levels.
        formHeaderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the header has unexecuted work, even after its own flag
        // is cleared.
        if (formHeaderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing the flag, the only work is the header binding's pass, because no values
        // are set on this layout's own views.
        executeBindingsOn(formHeaderItem);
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
