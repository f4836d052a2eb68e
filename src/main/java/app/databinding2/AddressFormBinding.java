/*
 * Binds the address form layout to the view fields declared by EditFormBinding2 and manages one
 * child binding held in captchaView. The public constructor lets mapBindings walk the inflated
 * tree and fill a 31-slot array, with sViewsWithIds placing each id-bearing view at a fixed slot
 * and sIncludes placing the included layout's binding at slot 2. The private constructor then
 * casts every slot and hands it to the parent. No variables or observable fields are bound, so a
 * rebind only clears mDirtyFlags and runs captchaView's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CustomSpinner;
import com.syvedex.uikit.views.ui.ABToolbar;

import app.databinding.ImageRowBaseBinding;

public class AddressFormBinding extends EditFormBinding2 {

    // region Declarations
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    // Stores which properties are dirty
    private long mDirtyFlags = -1;
    // endregion Declarations

    static {
        // Sized 31 to match the slot count given to mapBindings; the include below says the view
        // at slot 1 holds an ab_icon_button_small layout whose binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, new String[]{"ab_icon_button_small"},
                new int[]{2}, new int[]{R.layout.ab_icon_button_small});
        // Maps each view id to its slot, for example R.id.toolbar to 3, so mapBindings stores the
        // toolbar at bindings[3], which the private constructor casts to ABToolbar. Slots 0 to 2
        // are not listed because they are the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.icon_disclaimer, 6);
        sViewsWithIds.put(R.id.address_disclaimer, 7);
        sViewsWithIds.put(R.id.delivery_img, 8);
        sViewsWithIds.put(R.id.residential_img, 9);
        sViewsWithIds.put(R.id.res_checkbox, 10);
        sViewsWithIds.put(R.id.address_line1, 11);
        sViewsWithIds.put(R.id.address_line2, 12);
        sViewsWithIds.put(R.id.country_container, 13);
        sViewsWithIds.put(R.id.country_layout, 14);
        sViewsWithIds.put(R.id.country_dropdown, 15);
        sViewsWithIds.put(R.id.country_click_view, 16);
        sViewsWithIds.put(R.id.state_city_container, 17);
        sViewsWithIds.put(R.id.state_container, 18);
        sViewsWithIds.put(R.id.state_click, 19);
        sViewsWithIds.put(R.id.state_layout, 20);
        sViewsWithIds.put(R.id.state_dropdown, 21);
        sViewsWithIds.put(R.id.city_container, 22);
        sViewsWithIds.put(R.id.city_click, 23);
        sViewsWithIds.put(R.id.city_layout, 24);
        sViewsWithIds.put(R.id.city_dropdown, 25);
        sViewsWithIds.put(R.id.pin_code, 26);
        sViewsWithIds.put(R.id.progress_bar, 27);
        sViewsWithIds.put(R.id.current_bottom_checkbox, 28);
        sViewsWithIds.put(R.id.disable_view, 29);
        sViewsWithIds.put(R.id.confirm_cta, 30);
    }


    // region Lifecycle
    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes,
                sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; the 1 is the local
        // field count the base class reserves, and slot 2 arrives as an ImageRowBaseBinding, not a
        // view, because it comes from the include.
        super(bindingComponent, root, 1, (ABTextView) bindings[7], (ABEditText) bindings[11],
                (ABEditText) bindings[12], (View) bindings[23], (RelativeLayout) bindings[22],
                (CustomSpinner) bindings[25], (ABEditText) bindings[24], (ABButton) bindings[30],
                (View) bindings[16], (RelativeLayout) bindings[13], (ImageView) bindings[15],
                (ABEditText) bindings[14], (AppCompatCheckBox) bindings[28], (ImageView) bindings[9],
                (View) bindings[29], (ImageView) bindings[6], (ImageRowBaseBinding) bindings[2],
                (NestedScrollView) bindings[4], (ABEditText) bindings[26], (ProgressBar) bindings[27],
                (AppCompatCheckBox) bindings[10], (ImageView) bindings[8], (LinearLayout) bindings[17],
                (View) bindings[19], (RelativeLayout) bindings[18], (AppCompatSpinner) bindings[21],
                (ABEditText) bindings[20], (LinearLayout) bindings[1], (ABToolbar) bindings[3],
                (LinearLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers captchaView as a child binding so its rebinds go through this binding; this
        // must come before invalidateAll, which also invalidates captchaView.
        setContainedBinding(captchaView);
        footerLayout.setTag(null);
        // Storing this binding on the root lets the library find it again from the view, for
        // example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This layout sets no view values itself, so after clearing its own flags it only lets
        // captchaView execute whatever it has pending.
        executeBindingsOn(captchaView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in captchaView also counts, so a caller waiting for bindings to settle sees
        // the child's state too.
        if (captchaView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2), replacing the initial -1, before invalidating the child and
            // asking the library to schedule executeBindings.
            this.mDirtyFlags = 2;
        }
        captchaView.invalidateAll();
        requestRebind();
    }
    // endregion Lifecycle

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
