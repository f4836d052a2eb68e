/*
 * Binds a session screen with a RelativeLayout root and passes its views to MainNavigationBinding.
 * These are a ViewPager2, a network status bar, a bottom navigation view with its container and
 * divider, and a session panel holding status texts, a timer, a zoom container and a cta
 * container. The public constructor maps fifteen ids plus the root into a sixteen-slot array, and
 * the private one casts each slot into the parent's parameter order. The rebind cycle only tracks
 * a dirty flag: no variables are accepted and executeBindings sets no view values.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class SessionNavBinding extends app.databinding2.MainNavigationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 come from these ids and slot 0 is the root, so mapBindings is given 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.network_container, 2);
        sViewsWithIds.put(R.id.network_status, 3);
        sViewsWithIds.put(R.id.nav_view_container, 4);
        sViewsWithIds.put(R.id.info_divider, 5);
        sViewsWithIds.put(R.id.zoom_container, 6);
        sViewsWithIds.put(R.id.session_status_title, 7);
        sViewsWithIds.put(R.id.cta_container, 8);
        sViewsWithIds.put(R.id.cta_text, 9);
        sViewsWithIds.put(R.id.cta_image, 10);
        sViewsWithIds.put(R.id.session_timer_layout, 11);
        sViewsWithIds.put(R.id.session_icon, 12);
        sViewsWithIds.put(R.id.session_status, 13);
        sViewsWithIds.put(R.id.session_timer, 14);
        sViewsWithIds.put(R.id.nav_view, 15);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public SessionNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SessionNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call follows MainNavigationBinding's parameter order, not slot order. It opens
        // with the cta container from slot 8 and ends with the ViewPager2 from slot 1 and the zoom
        // container from slot 6.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (com.syvedex.uikit.views.ABTextView) bindings[9]
                , (android.view.View) bindings[5]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (com.syvedex.uikit.views.ABTextView) bindings[13]
                , (com.syvedex.uikit.views.ABTextView) bindings[7]
                , (com.syvedex.uikit.views.ABTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under R.id.dataBinding lets later lookups from the root view find
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
