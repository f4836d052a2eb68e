package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.syvedex.R;
import com.syvedex.R.ViewIds;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

import app.databinding.ProfileBaseBinding;

public class InstaUsernameBinding extends FooterActionBinding2   {

    private static final h_2 sIncludes;
    static {
        // 8 matches the slot count passed to q(), covering slots 0 to 7.
        sIncludes = new h_2(8);
        // item_insta_username is listed with slot 1 and slot 2. The constructor casts slot 2 to
        // ProfileBaseBinding and passes it up.
        sIncludes.a(1, new String[] {"item_insta_username"}
            , new int[] {2}, new int[] {R.layout.item_insta_username});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.text, 4);
        sViewsWithIds.put(ViewIds.cta_layout, 5);
        sViewsWithIds.put(ViewIds.add_profile_pic, 6);
        sViewsWithIds.put(ViewIds.skip, 7);
    }
    // views
        private final ConstraintLayout rootLayout;

    public InstaUsernameBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, q(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InstaUsernameBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, where the sibling bindings pass 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (ProfileBaseBinding) bindings[2]
            , (ABButton) bindings[7]
            , (ABTextView) bindings[4]
            , (ABTextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        u(this.footerView);
        root.setTag(ViewIds.dataBinding, this);
        n();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void n() {
        synchronized(this) {
                // Sets bit 0x2, not 0x1, so bit 0x1 stays clear. l() still reports pending work
                // because any nonzero value counts.
                mDirtyFlags = 0x2L;
        }
        // footerView is marked here and is also consulted in l() and cleared in h(). Keep all
        // three in step.
        footerView.n();
        t();
    }

    @Override
    public boolean l() {
        // Own flags are read under the lock. footerView is checked only after the lock is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.l()) {
            return true;
        }
        return false;
    }
    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        footerView.i();
    }
}
