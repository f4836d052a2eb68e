/*
 * Binds a showcase upload layout: a swipe-to-refresh list, an upload header with a button, a
 * toolbar, a loading progress view and an empty-state group. mapBindings fills 11 slots, ten views
 * go to RefreshListBinding and the root stays here; the dirty flag only records that a rebind is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class ShowcaseUploadBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    final private ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {

        // Slots 1 to 10, with slot 0 for the root, give the 11 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(R.id.showcase_rv, 2);
        sViewsWithIds.put(R.id.upload_header, 3);
        sViewsWithIds.put(R.id.tap_to_upload_tv, 4);
        sViewsWithIds.put(R.id.upload_btn, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.loading_progress_bar, 7);
        sViewsWithIds.put(R.id.empty_icon_view, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
        sViewsWithIds.put(R.id.empty_group, 10);
    }


    public ShowcaseUploadBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 11, sIncludes, sViewsWithIds));
    }

    private ShowcaseUploadBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 10 (empty_group) is a ConstraintLayout Group and is passed first; order follows the
        // superclass parameters, e.g. slot 5 (upload_btn) as ABButton comes ninth, right before
        // the slot 3 header.
        super(bindingComponent, root_, 0
                , (Group) bindings[10]
                , (ImageView) bindings[8]
                , (ABTextView) bindings[9]
                , (ABProgressView) bindings[7]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (ABTextView) bindings[4]
                , (ABToolbar) bindings[6]
                , (ABButton) bindings[5]
                , (ConstraintLayout) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Saves this binding on the root under R.id.dataBinding, after the root's own tag is
        // cleared, so lookups by that key find it.
        root_.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the pending rebind; hasPendingBindings checks only for nonzero.
            mDirtyFlags = 1;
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
        // Clearing to 0 is the whole job: nothing is bound to views, so hasPendingBindings turns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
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
