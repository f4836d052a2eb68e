/*
 * Binds a profile screen whose ConstraintLayout root holds thirteen child views: header images and
 * texts, two click views, a shimmer placeholder, a swipe-to-refresh list, a progress bar and an
 * empty view. mapBindings fills a fourteen-slot array, and the private constructor casts each slot
 * and passes it to ListScreenBinding in that superclass's parameter order. Dirty flags only record
 * that a rebind is pending, since the binding accepts no variables and observes no fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ProfileBinding2 extends ListScreenBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 13 with no gaps. Changing one means changing the matching cast in the
    // private constructor, or the wrong view reaches the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.right_image, 1);
    sViewsWithIds.put(R.id.bmart_btn_layout, 2);
    sViewsWithIds.put(R.id.bmart_text, 3);
    sViewsWithIds.put(R.id.portfolio_text, 4);
    sViewsWithIds.put(R.id.user_image, 5);
    sViewsWithIds.put(R.id.image_footer, 6);
    sViewsWithIds.put(R.id.account_click_view, 7);
    sViewsWithIds.put(R.id.portfolio_click_view, 8);
    sViewsWithIds.put(R.id.shimmerFrameLayout, 9);
    sViewsWithIds.put(R.id.swipe_to_refresh, 10);
    sViewsWithIds.put(R.id.home_rv, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.empty_view, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;
   // views
  @NonNull

  private final ConstraintLayout mboundView0;

  public ProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the 13 id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 7 (account_click_view) comes first, then slots
    // 2, 3, 13 and so on. A view of a different type at any slot throws ClassCastException while
    // the binding is built.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (com.syvedex.uikit.views.ABTextView) bindings[3]
        , (com.syvedex.uikit.views.ABEmptyView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.syvedex.uikit.views.ABTextView) bindings[6]
        , (android.view.View) bindings[8]
        , (com.syvedex.uikit.views.ABTextView) bindings[4]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (android.widget.ImageView) bindings[5]
        );
    // The root comes from slot 0 and is kept here, because it is not among the child views passed
    // to the superclass above.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Last step, so the first rebind is queued only after all view fields are set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are read and written under the instance lock, so executeBindings(), hasPendingBindings() and invalidateAll() see one
    // consistent value across threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the whole flag word, so any other bits set earlier are dropped before requestRebind() runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables, every variableId returns false, which tells the caller the variable was
    // not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any field change, so no change ever marks this binding dirty.
    return false;
  }
}
