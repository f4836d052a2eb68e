/*
 * Binds a profile-editing layout rooted in a RelativeLayout: a toolbar, a scroll view, a step
 * indicator, a user image and three photo slots each paired with a progress view, text fields,
 * link and portfolio lists, a save button, and progress and empty-state views. The static id table
 * assigns each view a slot, mapBindings fills a 32-entry array, and the private constructor casts
 * those entries into ProfileEditBinding2's fields. There are no variables or observable fields, so
 * invalidation and execution only set and clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.ProfileStepView;

public class ProfileEditBinding3 extends ProfileEditBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    static  {
        // There are no included layouts, so each slot is a plain view.
        sIncludes = null;
        // Thirty-one ids fill slots 1 to 31; together with the root in slot 0, that gives the 32
        // passed to mapBindings. These lookups use the fully qualified R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.toolbar_profile, 1);
        sViewsWithIds.put(com.syvedex.R.id.scrollview, 2);
        sViewsWithIds.put(com.syvedex.R.id.profile_step_view, 3);
        sViewsWithIds.put(com.syvedex.R.id.ivUserImage, 4);
        sViewsWithIds.put(com.syvedex.R.id.progressBarUserImage, 5);
        sViewsWithIds.put(com.syvedex.R.id.changeProfile, 6);
        sViewsWithIds.put(com.syvedex.R.id.iv_first, 7);
        sViewsWithIds.put(com.syvedex.R.id.progressBarFirst, 8);
        sViewsWithIds.put(com.syvedex.R.id.iv_second, 9);
        sViewsWithIds.put(com.syvedex.R.id.progressBarSecond, 10);
        sViewsWithIds.put(com.syvedex.R.id.iv_third, 11);
        sViewsWithIds.put(com.syvedex.R.id.progressBarThird, 12);
        sViewsWithIds.put(com.syvedex.R.id.about, 13);
        sViewsWithIds.put(com.syvedex.R.id.hobby, 14);
        sViewsWithIds.put(com.syvedex.R.id.livein, 15);
        sViewsWithIds.put(com.syvedex.R.id.speak, 16);
        sViewsWithIds.put(com.syvedex.R.id.workas, 17);
        sViewsWithIds.put(com.syvedex.R.id.connectAccount, 18);
        sViewsWithIds.put(com.syvedex.R.id.insta_username, 19);
        sViewsWithIds.put(com.syvedex.R.id.connect_now, 20);
        sViewsWithIds.put(com.syvedex.R.id.add_link, 21);
        sViewsWithIds.put(com.syvedex.R.id.link_help_text, 22);
        sViewsWithIds.put(com.syvedex.R.id.rv_links, 23);
        sViewsWithIds.put(com.syvedex.R.id.my_looks_text, 24);
        sViewsWithIds.put(com.syvedex.R.id.editPortFolio, 25);
        sViewsWithIds.put(com.syvedex.R.id.rv_port_folio, 26);
        sViewsWithIds.put(com.syvedex.R.id.portfolio, 27);
        sViewsWithIds.put(com.syvedex.R.id.help_portfolio, 28);
        sViewsWithIds.put(com.syvedex.R.id.save, 29);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 30);
        sViewsWithIds.put(com.syvedex.R.id.empty_view, 31);
    }

    public ProfileEditBinding3(DataBindingComponent bindingComponent, View root) {
        // The array size must be at least one more than the highest slot in the table, which is 31
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. bindings[13], the
        // about field, is first, and bindings[1], the toolbar, is second to last. Editing this
        // list or the table alone either throws ClassCastException when the types differ or
        // silently binds the wrong view when they match.
        super(bindingComponent, root, 0
                , (ABEditText) bindings[13]
                , (RelativeLayout) bindings[21]
                , (ABTextView) bindings[6]
                , (ABTextView) bindings[18]
                , (ABTextView) bindings[20]
                , (ABTextView) bindings[25]
                , (ABEmptyView) bindings[31]
                , (ABTextView) bindings[28]
                , (ABEditText) bindings[14]
                , (ABTextView) bindings[19]
                , (RoundedImageView) bindings[7]
                , (RoundedImageView) bindings[9]
                , (RoundedImageView) bindings[11]
                , (ImageView) bindings[4]
                , (ABTextView) bindings[22]
                , (ABEditText) bindings[15]
                , (ABTextView) bindings[24]
                , (LinearLayout) bindings[27]
                , (ProfileStepView) bindings[3]
                , (ABProgressView) bindings[30]
                , (ABProgressView) bindings[8]
                , (ABProgressView) bindings[10]
                , (ABProgressView) bindings[12]
                , (ABProgressView) bindings[5]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[26]
                , (AppCompatButton) bindings[29]
                , (NestedScrollView) bindings[2]
                , (ABEditText) bindings[16]
                , (ABToolbar) bindings[1]
                , (ABEditText) bindings[17]
        );
        // The root RelativeLayout in slot 0 is kept in a private field rather than passed up.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the library can find
        // the binding again from that view.
        root.setTag(com.syvedex.R.id.dataBinding, this);
        // Starts in the pending state, so a rebind is requested immediately after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is treated as pending by hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so execution only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never acted on, since the layout has no observable fields.
        return false;
    }
}
