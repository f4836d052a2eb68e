/*
 * Binds a video player screen layout with ten views found by id (a PlayerView, buttons, progress
 * views and two overlay layouts) and a root ConstraintLayout. mapBindings fills an 11-slot array;
 * ten views go to the superclass and the root is kept here in rootLayout. There are no variables
 * or observable fields, so the flag methods only track requested rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ExoPlayerScreenBinding extends VideoPlayerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 come from these ids; slot 0 is the root, which gives the 11 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.exoplayerView, 1);
        sViewsWithIds.put(R.id.changeLanguage, 2);
        sViewsWithIds.put(R.id.videoProgressBar, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.continue_ctaLayout, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
        sViewsWithIds.put(R.id.continue_cta, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.watch_again_layout, 9);
        sViewsWithIds.put(R.id.watch_again, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExoPlayerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExoPlayerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 2 (changeLanguage) comes
        // first, and slot 1, the PlayerView, is fifth.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.syvedex.uikit.views.ABButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.ABProgressView) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is not a superclass parameter, so it is held in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
    public void executeBindings(){
        synchronized(this) {
            // Clears the flag and sets no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }
}
