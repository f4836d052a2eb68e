/*
 * Binds a layout of 22 views with no variables, among them a rating bar, an edit text, a circular
 * image and two flexbox rows. The public constructor walks the root view once and collects the
 * views into an array using the id table. The private constructor hands 21 of them to the parent
 * class, keeps slot 0 as the root, and tags the binding onto the root view. A single dirty flag
 * tracks pending work: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ScreenBinding;

import com.syvedex.R;

public class FeedbackFormBinding extends ScreenBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, rating_bar goes to slot 4,
     * which the private constructor casts to RatingBar. Slot 0 is not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.cross_icon, 1);
        sViewsWithIds.put(com.syvedex.R.id.title, 2);
        sViewsWithIds.put(com.syvedex.R.id.image, 3);
        sViewsWithIds.put(com.syvedex.R.id.rating_bar, 4);
        sViewsWithIds.put(com.syvedex.R.id.feedback_clicked_label, 5);
        sViewsWithIds.put(com.syvedex.R.id.what_wrong_tv, 6);
        sViewsWithIds.put(com.syvedex.R.id.instructor_flex, 7);
        sViewsWithIds.put(com.syvedex.R.id.instructor_tv, 8);
        sViewsWithIds.put(com.syvedex.R.id.tutorial_tv, 9);
        sViewsWithIds.put(com.syvedex.R.id.video_quality_tv, 10);
        sViewsWithIds.put(com.syvedex.R.id.qa_tv, 11);
        sViewsWithIds.put(com.syvedex.R.id.tutorial_flex, 12);
        sViewsWithIds.put(com.syvedex.R.id.tutorial_experience_tv, 13);
        sViewsWithIds.put(com.syvedex.R.id.payment_tv, 14);
        sViewsWithIds.put(com.syvedex.R.id.host_tv, 15);
        sViewsWithIds.put(com.syvedex.R.id.coordination_tv, 16);
        sViewsWithIds.put(com.syvedex.R.id.other_tv, 17);
        sViewsWithIds.put(com.syvedex.R.id.edit_text_label, 18);
        sViewsWithIds.put(com.syvedex.R.id.name_edit_text, 19);
        sViewsWithIds.put(com.syvedex.R.id.view_divider, 20);
        sViewsWithIds.put(com.syvedex.R.id.submit_cta, 21);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts as -1L, with every bit set, so the binding reports pending work from creation.
     * invalidateAll then sets it to 1L and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 22 slots: one per entry in the id table
        // plus slot 0. No included layouts are mapped, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FeedbackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: the first view passed is
        // slot 16, coordination_tv. A wrong index here gives a ClassCastException when types
        // differ, or the wrong view in a parent field when they match.
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABTextView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (com.syvedex.uikit.views.ABTextView) bindings[18]
                , (com.syvedex.uikit.views.ABTextView) bindings[5]
                , (com.syvedex.uikit.views.ABTextView) bindings[15]
                , (com.syvedex.uikit.views.CircleImageView) bindings[3]
                , (com.google.android.flexbox.FlexboxLayout) bindings[7]
                , (com.syvedex.uikit.views.ABTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
                , (com.syvedex.uikit.views.ABTextView) bindings[17]
                , (com.syvedex.uikit.views.ABTextView) bindings[14]
                , (com.syvedex.uikit.views.ABTextView) bindings[11]
                , (android.widget.RatingBar) bindings[4]
                , (com.syvedex.uikit.views.ABButton) bindings[21]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[13]
                , (com.google.android.flexbox.FlexboxLayout) bindings[12]
                , (com.syvedex.uikit.views.ABTextView) bindings[9]
                , (com.syvedex.uikit.views.ABTextView) bindings[10]
                , (android.view.View) bindings[20]
                , (com.syvedex.uikit.views.ABTextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root layout carried so it could be found while mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the dirty flag. The lock is the
        // same one invalidateAll and hasPendingBindings take on mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; returning false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }
}
