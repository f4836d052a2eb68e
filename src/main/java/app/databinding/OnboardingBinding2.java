/*
 * Binds an onboarding screen to ButtonListBinding's view fields: a canvas view, an icon, a title
 * and subtitle, a primary button, and a secondary call to action made of a LinearLayout and its
 * text. The public constructor maps the inflated views into an eight-slot array. The private one
 * casts each slot for the parent and keeps the root LinearLayout from slot 0. A lock-guarded dirty
 * flag is set by invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class OnboardingBinding2 extends ButtonListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps seven ids to slots 1 to 7.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.canvas, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.subtitle, 4);
        viewsWithIds.put(R.id.secondary_cta, 5);
        viewsWithIds.put(R.id.secondary_cta_text, 6);
        viewsWithIds.put(R.id.primary_cta, 7);
    }

    private long mDirtyFlags;
    private final LinearLayout rootView;

    public OnboardingBinding2(DataBindingComponent bindingComponent, View view) {
        // 8 = the root slot plus seven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {

        // canvas is cast only to View, so any view type in the layout is accepted for it; the
        // other casts must match exactly.
        super(bindingComponent, view, 0
                , (View) bindings[1] /* canvas */
                , (ImageView) bindings[2] /* icon */
                , (ABButton) bindings[7] /* primary_cta */
                , (LinearLayout) bindings[5] /* secondary_cta */
                , (ABTextView) bindings[6] /* secondary_cta_text */
                , (ABTextView) bindings[4] /* subtitle */
                , (ABTextView) bindings[3] /* title */
        );
        this.mDirtyFlags = -1L;

        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Last step, so the flag goes from -1 to 1 and a rebind is requested once the view is
        // tagged.
        invalidateAll();
    }


    /**
     * Sets flag 1 under the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L ) {
                return true;
            }
            return false;
        }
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
