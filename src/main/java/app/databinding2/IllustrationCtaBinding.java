package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R.ViewIds;

public class IllustrationCtaBinding extends DetailCardBinding  {

    private static final ViewDataBinding.h_2 includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the ScrollView root and needs
     * no entry.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.back_cta, 1);
        viewsWithIds.put(ViewIds.icons_illustration, 2);
        viewsWithIds.put(ViewIds.thumbs_up_iv, 3);
        viewsWithIds.put(ViewIds.title_tv, 4);
        viewsWithIds.put(ViewIds.subtitle_tv, 5);
        viewsWithIds.put(ViewIds.continue_cta, 6);
    }
    private final android.widget.ScrollView mboundView0;

    public IllustrationCtaBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // 7 slots: the root at 0 plus the six ids at 1 to 6. Every index read below must stay
        // under this count.
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private IllustrationCtaBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A slot whose view type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        // Runs last, once every field is set.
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
