package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.syvedex.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds a layout whose LinearLayout root holds one Lottie animation view.
 */
public class LottieViewBinding extends SimpleViewBinding {

    private static final ViewDataBinding.h_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.lottie_iv, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so l() reports pending; n() in the constructor then narrows this
     * to 1L.
     */
    private long mDirtyFlags = -1L;

    public LottieViewBinding(f_2 bindingComponent, View root) {
        // 2 slots: index 0 is the root and index 1 is lottie_iv from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private LottieViewBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);

        // Runs last, after every field and tag is in place.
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
            // 1L is 1 << 0, the bit just past the 0 slots passed to super.
            mDirtyFlags = 1L;
        }
        t();
    }
}
