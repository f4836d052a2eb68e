package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R.ViewIds;

public class CheckboxItemBinding extends RowItemBinding  {

    private static final ViewDataBinding.h_2 includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.checkbox, 1);
        viewsWithIds.put(ViewIds.title_tv, 2);
        viewsWithIds.put(ViewIds.subtitle_tv, 3);
        viewsWithIds.put(ViewIds.tag, 4);
    }

    /**
     * 5 slots: the ConstraintLayout root at 0 and checkbox, title_tv, subtitle_tv and tag at 1 to
     * 4.
     */
    public CheckboxItemBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CheckboxItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // The root is handed up as bindings[0] instead of being kept in a field of this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        // Relies on the superclass constructor having set rootLayout from bindings[0]. If
        // rootLayout is null, this line throws NullPointerException.
        this.rootLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        n();
    }


    @Override
    public void h() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
