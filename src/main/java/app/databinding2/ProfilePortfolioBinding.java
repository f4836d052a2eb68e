/*
 * Binds the profile portfolio screen, with a RelativeLayout root, to the view fields declared by
 * ScreenBinding. mapBindings fills 27 slots, the root at 0 and 26 id-bearing views at the slots
 * listed in sViewsWithIds. The private constructor casts each slot and passes it in the parent's
 * argument order, which differs from slot order. No variables or observable fields are bound, so
 * rebinding only moves mDirtyFlags between 1 and 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.ProfileStepView;

import app.databinding.ScreenBinding;

public class ProfilePortfolioBinding extends ScreenBinding {

    // region Declarations
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers decide where mapBindings stores each view; changing one requires changing
     * the matching cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    // Stores which properties are dirty
    private long mDirtyFlags = -1;
    // endregion Declarations

    static {
        sViewsWithIds.put(R.id.toolbar_profile, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.profile_step_view, 3);
        sViewsWithIds.put(R.id.ivUserImage, 4);
        sViewsWithIds.put(R.id.progressBarUserImage, 5);
        sViewsWithIds.put(R.id.changeProfile, 6);
        sViewsWithIds.put(R.id.iv_first, 7);
        sViewsWithIds.put(R.id.progressBarFirst, 8);
        sViewsWithIds.put(R.id.iv_second, 9);
        sViewsWithIds.put(R.id.progressBarSecond, 10);
        sViewsWithIds.put(R.id.iv_third, 11);
        sViewsWithIds.put(R.id.progressBarThird, 12);
        sViewsWithIds.put(R.id.about, 13);
        sViewsWithIds.put(R.id.hobby, 14);
        sViewsWithIds.put(R.id.livein, 15);
        sViewsWithIds.put(R.id.speak, 16);
        sViewsWithIds.put(R.id.workas, 17);
        sViewsWithIds.put(R.id.insta, 18);
        sViewsWithIds.put(R.id.youtube, 19);
        sViewsWithIds.put(R.id.editPortFolio, 20);
        sViewsWithIds.put(R.id.rv_port_folio, 21);
        sViewsWithIds.put(R.id.portfolio, 22);
        sViewsWithIds.put(R.id.help_portfolio, 23);
        sViewsWithIds.put(R.id.save, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
        sViewsWithIds.put(R.id.empty_view, 26);
    }


    public ProfilePortfolioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ProfilePortfolioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.about maps to slot 13, so bindings[13] is cast to ABEditText and passed
        // first; the five ABProgressView slots go in the order 25, 8, 10, 12, 5, and swapping two
        // of them compiles but attaches each progress view to the other's parent field.
        super(bindingComponent, root, 0, (ABEditText) bindings[13], (ABTextView) bindings[6],
                (ABTextView) bindings[20], (ABEmptyView) bindings[26], (ABTextView) bindings[23],
                (ABEditText) bindings[14], (ABEditText) bindings[18], (RoundedImageView) bindings[7],
                (RoundedImageView) bindings[9], (RoundedImageView) bindings[11], (ImageView) bindings[4],
                (ABEditText) bindings[15], (RelativeLayout) bindings[22], (ProfileStepView) bindings[3],
                (ABProgressView) bindings[25], (ABProgressView) bindings[8], (ABProgressView) bindings[10],
                (ABProgressView) bindings[12], (ABProgressView) bindings[5], (RecyclerView) bindings[21],
                (ABButton) bindings[24], (ScrollView) bindings[2], (ABEditText) bindings[16],
                (ABToolbar) bindings[1], (ABEditText) bindings[17], (ABEditText) bindings[19]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Uses the fully qualified R class, the same com.syvedex.R imported above, to store this
        // binding on the root.
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    // region Lifecycle
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes made by invalidateAll and
        // executeBindings on another thread.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 dirty and asks the library to schedule executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    // endregion Lifecycle

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change reports a need to rebind.
        return false;
    }
}
