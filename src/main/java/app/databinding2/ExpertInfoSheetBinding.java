/*
 * A concrete binding for a sheet layout. It nests one included layout inside a content container
 * and maps a background image, close button, scroll area, title, footer, icon and continue button
 * around it. The public constructor maps all 13 slots once; the private one passes them to
 * EmptyStateBinding2 and then registers the included binding as a child. invalidateAll() marks
 * both this binding and the include. executeBindings() clears this binding's flag and then runs
 * the include's pending work, and hasPendingBindings() is true while either one still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public class ExpertInfoSheetBinding extends EmptyStateBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 13 slots are the root, the content LinearLayout, the include and ten id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under slot 1 (contentLayout), takes slot 2 and is inflated from
        // R.layout.layout_expert_info_sheet. Its binding arrives in bindings[2] and is cast to
        // CardInfoBinding.
        sIncludes.setIncludes(1, new String[]{"layout_expert_info_sheet"}, new int[]{2}, new int[]{R.layout.layout_expert_info_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_iv, 3);
        sViewsWithIds.put(R.id.bg_image, 4);
        sViewsWithIds.put(R.id.scroll_container, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.footer_text, 9);
        sViewsWithIds.put(R.id.cta_container, 10);
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.continue_cta, 12);
    }

    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1L;

    public ExpertInfoSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private ExpertInfoSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here and the 2L in invalidateAll() go together: 2 is 1 << 1.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageView) bindings[6], (ABTextView) bindings[12], (LinearLayout) bindings[10], (CardInfoBinding) bindings[2], (LinearLayout) bindings[8], (ABTextView) bindings[9], (ImageView) bindings[11], (LottieAnimationView) bindings[3], (RelativeLayout) bindings[0], (ScrollView) bindings[5], (ABTextView) bindings[7]);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(statusLayout);
        // Slot 1 has no id in sViewsWithIds; it gets a slot because it hosts the include, and it
        // is kept here as a private field.
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        // rootContainer is the superclass field built from slot 0; its layout tag is cleared in
        // the same way as contentLayout's.
        rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The include's pending bindings run in the same pass, after this binding's flag has been
        // cleared.
        executeBindingsOn(statusLayout);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // This check runs outside the lock, because the include guards its own flags with its own
        // monitor.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The include is marked as well, before requestRebind() runs.
        statusLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
