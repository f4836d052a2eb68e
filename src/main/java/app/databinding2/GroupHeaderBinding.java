/*
 * Binds a header layout and hands all its views to the TabsBinding parent: a back icon, a group
 * cover image, name, time and invite texts, a tab bar with a view pager, a progress bar and a
 * fragment container. The static table maps each view id to a slot of the array that mapBindings
 * fills from the view tree. The private constructor then casts each slot to its type. The binding
 * has no variables, so the dirty flag only records that a rebind was requested.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public class GroupHeaderBinding extends TabsBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from this table and the FrameLayout root takes slot 0, which is why
        // mapBindings is asked for ten slots.
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.group_cover_image, 2);
        sViewsWithIds.put(R.id.group_name, 3);
        sViewsWithIds.put(R.id.group_time, 4);
        sViewsWithIds.put(R.id.invite, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.container_group, 9);
    }

    public GroupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GroupHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, slot 9,
        // the fragment container, is the second argument.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (FragmentContainerView) bindings[9],
                (CircleImageView) bindings[2],
                (ABTextView) bindings[3],
                (ABTextView) bindings[4],
                (ABTextView) bindings[5],
                (ProgressBar) bindings[8],
                (TabLayout) bindings[6],
                (ViewPager) bindings[7]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag reports pending work, including the initial -1 that marks every
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
