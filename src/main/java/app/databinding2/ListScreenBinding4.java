/*
 * Binds a list screen in a RelativeLayout root: a toolbar, a top and a bottom progress bar, a
 * pull-to-refresh RecyclerView and an empty view. The constructor maps seven slots by id, hands
 * them to ReadReviewBinding and schedules the first rebind. There are no variables or observed
 * fields, so each rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class ListScreenBinding4 extends ReadReviewBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.swipe_to_refresh, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.progressBottom, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  // views
  private final RelativeLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  public ListScreenBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order. The empty view in slot 6 comes first, then the two
    // progress bars in slots 2 and 5; both are ProgressBar, so swapping them would still compile.
    super(bindingComponent, root, 0, (ABEmptyView) bindings[6], (ProgressBar) bindings[2], (ProgressBar) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (ABToolbar) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // DataBindingUtil.getBinding reads this tag to return this binding for the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The lock pairs with the one in invalidateAll, so only one thread at a time reads or writes
    // the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Reports pending changes while any flag bit is set. The field starts at -1, and within this
   * class only executeBindings() brings it to 0.
   */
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled here, so the result is always false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
