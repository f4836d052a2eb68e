package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.syvedex.R;

/**
 * Binds a layout that is only its LinearLayout root, with no ids and no includes.
 */
public class LoadingBinding extends LinearLayoutBinding {

    private static final ViewDataBinding.h_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LoadingBinding(f_2 bindingComponent, View root) {
        // One slot: with both tables null, only the root at index 0 is mapped, and it goes
        // straight to super.
        super(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.q(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        // rootLayout is assigned by super, so this line must follow that call.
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
