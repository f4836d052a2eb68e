package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R.ViewIds;

public class OptionsCtaBinding extends IconCtaListBinding  {

    private static final ViewDataBinding.h_2 includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.back_cta, 1);
        viewsWithIds.put(ViewIds.progress_tv, 2);
        viewsWithIds.put(ViewIds.title_tv, 3);
        viewsWithIds.put(ViewIds.subtitle_tv, 4);
        viewsWithIds.put(ViewIds.options_rv, 5);
        viewsWithIds.put(ViewIds.continue_cta, 6);
    }
    private final android.widget.RelativeLayout mboundView0;

    public OptionsCtaBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // 7 slots: the RelativeLayout root at 0 and six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private OptionsCtaBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // The ABTextView slots 1, 2, 4 and 3 pass in superclass parameter order. Slot 6,
        // continue_cta, is cast to ABIconCta, so the layout must use that view class there.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (com.syvedex.uikit.views.ABIconCta) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        // n() calls t() outside its synchronized block, so t() runs without holding this binding's
        // lock.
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
