package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.syvedex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a text input with drag and cross icons under a ConstraintLayout root.
 */
public class InputFieldBinding extends TextInputBinding {

    private static final ViewDataBinding.h_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.input_layout, 1);
        sViewsWithIds.put(R.ViewIds.edit_text, 2);
        sViewsWithIds.put(R.ViewIds.drag_icon, 3);
        sViewsWithIds.put(R.ViewIds.cross_icon, 4);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InputFieldBinding(f_2 bindingComponent, View root) {
        // 5 slots: root 0, input_layout 1, edit_text 2, drag_icon 3 and cross_icon 4.
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private InputFieldBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Views are passed in reverse index order, cross icon 4 first and input layout 1 last. The
        // two ImageView arguments can be swapped without a compile error.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);

        n();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t();
    }
}
