/*
 * Binds a screen layout rooted in a RelativeLayout. mapBindings fills eleven slots, and the
 * constructor passes them to the superclass, which holds an included item_feed binding as
 * headerInclude. No variables are accepted, so the dirty flags only mark whether a rebind is
 * pending. invalidateAll dirties this binding and headerInclude and requests a rebind.
 * executeBindings clears the flags and then runs headerInclude.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.airbnb.lottie.LottieAnimationView;

public class MyGroupFragment extends LottieLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public MyGroupFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: root 0, the include's parent 1, the include 2, and ids 3 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds and includes
    private MyGroupFragment(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 arrives as a ChatBinding, the include's binding. The 1 is the local field count,
        // and each cast must match its slot's view or ClassCastException is thrown.
        super(bindingComponent, view, 1, (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[6], (RelativeLayout) bindings[4], (LinearLayout) bindings[7], (ImageView) bindings[8], (ABProgressView) bindings[10], (LinearLayout) bindings[1], (ChatBinding) bindings[2], (ABTextView) bindings[9], (ABToolbar) bindings[3]);
        // -1 sets all 64 bits. The call to invalidateAll() at the end of the constructor replaces it with 2.
        this.dirtyFlags = -1;
        // contentContainer comes from the superclass, and its tag is cleared after mapping as the
        // root's is.
        this.contentContainer.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Must run before invalidateAll below, which reaches headerInclude and has its rebind
        // request go through this binding.
        this.setContainedBinding(this.headerInclude);
        // Lets DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so an invalidation arriving meanwhile is kept.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // headerInclude is checked outside the lock; a pending rebind there also counts as pending
        // here.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 here; any non-zero value marks a pending rebind.
            this.dirtyFlags = 2;
        }
        // Dirties the include too, so both are rebound on the next pass.
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    static {
        (includes = new IncludedLayouts(11)).setIncludes(1, new String[]{"item_feed"}, new int[]{2}, new int[]{R.layout.item_feed});
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 3);
        MyGroupFragment.viewsWithIds.put(R.id.header, 4);
        MyGroupFragment.viewsWithIds.put(R.id.dot_lottieView1, 5);
        MyGroupFragment.viewsWithIds.put(R.id.dot_lottieView2, 6);
        MyGroupFragment.viewsWithIds.put(R.id.header_layout, 7);
        MyGroupFragment.viewsWithIds.put(R.id.icon, 8);
        MyGroupFragment.viewsWithIds.put(R.id.title, 9);
        MyGroupFragment.viewsWithIds.put(R.id.loading_progress_bar, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
