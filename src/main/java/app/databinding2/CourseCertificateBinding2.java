/*
 * Binds a certificate screen laid out as a FrameLayout root with a RelativeLayout child. It passes
 * fourteen views plus the binding of an included icon-button layout to CourseCertificateBinding.
 * The included binding takes part in every step of the rebind cycle: invalidateAll marks both this
 * binding and the include dirty, hasPendingBindings reports the include's pending work too, and
 * executeBindings clears this binding's flag and then runs the include's bindings. No variables
 * are accepted and no view values are set here.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class CourseCertificateBinding2 extends app.databinding2.CourseCertificateBinding {
    // included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // views
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1, the RelativeLayout, contains one include named
        // ab_icon_button_small, whose binding goes into slot 2. The mapping pass stores a binding
        // object in that slot, not a View, which is why slot 2 is cast to ImageRowBaseBinding.
        sIncludes.setIncludes(1, new String[]{"ab_icon_button_small"}, new int[]{2}, new int[]{R.layout.ab_icon_button_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 16 come from these ids. Slots 0 and 1 (the FrameLayout and the
        // RelativeLayout) and slot 2 (the include) are not listed, which gives 17 slots in all,
        // the size passed to mapBindings and to IncludedLayouts.
        sViewsWithIds.put(R.id.nsview, 3);
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.secondary_icon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.text_tv, 10);
        sViewsWithIds.put(R.id.subtext_tv, 11);
        sViewsWithIds.put(R.id.linear_container, 12);
        sViewsWithIds.put(R.id.certificate_view, 13);
        sViewsWithIds.put(R.id.footer_cta, 14);
        sViewsWithIds.put(R.id.toolbar_top, 15);
        sViewsWithIds.put(R.id.progress_view, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    private final app.databinding.ImageRowBaseBinding iconButton;

    public CourseCertificateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CourseCertificateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.syvedex.uikit.views.CourseCertificateView) bindings[13]
                , (com.syvedex.uikit.views.ABButton) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.syvedex.uikit.views.ABProgressView) bindings[16]
                , (app.databinding.ImageRowBaseBinding) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.syvedex.uikit.views.ABTextView) bindings[11]
                , (com.syvedex.uikit.views.ABTextView) bindings[9]
                , (com.syvedex.uikit.views.ABTextView) bindings[10]
                , (com.syvedex.uikit.views.ABTextView) bindings[8]
                , (com.syvedex.uikit.views.ui.ABToolbar) bindings[5]
                , (com.syvedex.uikit.views.ui.ABToolbar) bindings[15]
        );
        this.iconButton = (app.databinding.ImageRowBaseBinding) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Both views in slots 0 and 1 have their tags cleared, removing the markers the mapping
        // pass used to locate them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included icon button layout is owned by this binding
        setContainedBinding(iconButton);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include here keeps it in step; without this call, a full refresh of
        // this binding would leave the icon button's bindings stale.
        iconButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iconButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings through this parent, after this
        // binding's own flag has been cleared.
        executeBindingsOn(iconButton);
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
