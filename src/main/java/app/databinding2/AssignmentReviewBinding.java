/*
 * Binds the assignment review screen's view tree. mapBindings fills a 12-slot array from binding
 * tags, the ids table and three included layouts, and the constructors hand those slots to the
 * parent class while keeping the three included bindings here. The layout accepts no variables and
 * observes no fields, so a rebind only clears this binding's dirty bit and then runs each included
 * binding in turn.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class AssignmentReviewBinding extends ScrollStateBinding {

    /**
     * Describes the three layouts included inside slot 1. It is filled once, by the static block
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 11, for views that are found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * The same object the parent receives as slot 2, kept here so this class can invalidate, query
     * and execute it.
     */
    private final UserItemBinding expertLayout;
    private final RelativeRecyclerBinding imagesLayout;
    private final ProfileHeaderBinding reviewByLayout;

    public AssignmentReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: slot 0 is the root, 1 holds the includes, 2 to 4 are the includes,
        // and 5 to 11 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AssignmentReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the parent's local field observer array. The remaining arguments are slots
        // cast to the types the parent expects, given in its parameter order rather than slot
        // order.
        super(bindingComponent, root, 3, (RelativeRecyclerBinding) bindings[4], (ABEmptyView) bindings[11], (NestedScrollView) bindings[6], (ProgressBar) bindings[10], (ABTextView) bindings[7], (ABToolbar) bindings[5], (UserItemBinding) bindings[2], (ProfileHeaderBinding) bindings[3], (ABTextView) bindings[9], (ABTextView) bindings[8]);
        this.expertLayout = (UserItemBinding) bindings[2];
        this.imagesLayout = (RelativeRecyclerBinding) bindings[4];
        this.reviewByLayout = (ProfileHeaderBinding) bindings[3];
        // Makes the included binding send its rebind requests through this one, so they share one
        // scheduled rebind.
        setContainedBinding(imagesLayout);
        mboundView0 = (RelativeLayout) bindings[0];
        // Drops the inflation-time binding tag now that mapBindings has read it.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(expertLayout);
        setContainedBinding(reviewByLayout);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once all three included bindings are assigned, because invalidateAll() calls
        // into each of them.
        invalidateAll();
    }

    // True while this layout or an included one still has unbound changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's lock is not held while the
        // includes take their own.
        if (expertLayout.hasPendingBindings()) {
            return true;
        }
        if (reviewByLayout.hasPendingBindings()) {
            return true;
        }
        if (imagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this layout and the included ones dirty, then schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, the first bit above the three local field bits 0 to 2.
            mDirtyFlags = 8;
        }
        expertLayout.invalidateAll();
        reviewByLayout.invalidateAll();
        imagesLayout.invalidateAll();
        // Only this binding schedules; the includes' requests are routed here because they are
        // contained in it.
        requestRebind();
    }

    // Clears the dirty flags and runs the bindings of the included layouts.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidateAll() arriving meanwhile is kept.
            mDirtyFlags = 0;
        }
        // Runs expert, then review-by, then images. Each one executes only if that include itself
        // still has pending bindings.
        executeBindingsOn(expertLayout);
        executeBindingsOn(reviewByLayout);
        executeBindingsOn(imagesLayout);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            12);
        // The 1 names slot 1, the LinearLayout, as the parent. The three arrays pair each
        // include's tag name with its slot and its layout resource.
        sIncludes.setIncludes(1,
            new String[] {"view_assignment_expert", "assignment_review_by", "view_assignment_images"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_assignment_expert, R.layout.assignment_review_by,
                R.layout.view_assignment_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.ratingTitle, 7);
        sViewsWithIds.put(R.id.what_great_tv, 8);
        sViewsWithIds.put(R.id.what_could_tv, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change marks this layout dirty.
        return false;
    }
}
