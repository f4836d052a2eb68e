package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

/**
 * Resolves the free-workshops views from a RelativeLayout root and hands them to the superclass.
 */
public class FreeWorkshopsBinding extends ListBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so these six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.llUpcomingTutorials, 1);
    sViewsWithIds.put(R.ViewIds.free_workshop_title, 2);
    sViewsWithIds.put(R.ViewIds.free_workshop_label, 3);
    sViewsWithIds.put(R.ViewIds.rv_free_workshops, 4);
    sViewsWithIds.put(R.ViewIds.claim_later, 5);
    sViewsWithIds.put(R.ViewIds.empty_view, 6);
  }

  /**
   * Starts with every bit set, so l() reports pending work until h() clears it.
   */
  private long mDirtyFlags = -1L;
   // views
  @NonNull

  private final RelativeLayout mboundView0;

  public FreeWorkshopsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the 6 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FreeWorkshopsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the superclass parameter order. For example, claim_later (5) is passed first
    // and the list (4) last. Each cast must match the layout or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.syvedex.uikit.views.ABEmptyView) bindings[6]
        , (com.syvedex.uikit.views.ABTextView) bindings[3]
        , (com.syvedex.uikit.views.ABTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under the dataBinding key.
    root.setTag(R.ViewIds.dataBinding, this);
    n();
  }

  @Override
  public void h() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean l() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void n() {
    // Flags are read and written under the instance lock. This replaces the whole word before t()
    // runs.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    t();
  }
}
