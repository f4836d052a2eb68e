/*
 * Binds a player layout with a RelativeLayout root. The constructor maps four slots, passes the
 * R.id.collapase image, the PlayerView and the ABProgressView to PlayerBinding, clears the root's
 * tag and registers this binding on it. setVariable rejects every id, and a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public class MembersListFragment extends PlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exoplayerView, 1);
        sViewsWithIds.put(R.id.collapase, 2);
        // R.id.exoplayerView, R.id.collapase and R.id.progress_bar take slots 1, 2 and 3. Slot 0
        // is the root, which gives the array size 4 used below.
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public MembersListFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MembersListFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image from slot 2 first, then the PlayerView from slot 1 and
        // the progress view from slot 3. A cast throws ClassCastException if the layout's view at
        // that slot has another type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (PlayerView) bindings[1]
                , (ABProgressView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
