/*
 * Concrete binding for a share sheet with eight id-tagged views and no includes or variables. The
 * public constructor gets a nine-slot array from mapBindings. The private one hands eight of those
 * views to the superclass and keeps the root ConstraintLayout itself. The dirty flag only records
 * a requested rebind, and executeBindings just clears it because nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class ShareSheetBinding extends RewardCardBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Null means there are no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Fills slots 1 through 8; slot 0 is the root, so mapBindings is told 9.
    sViewsWithIds.put(R.id.cross_icon, 1);
    sViewsWithIds.put(R.id.parent_container, 2);
    sViewsWithIds.put(R.id.share_widget_tv, 3);
    sViewsWithIds.put(R.id.chat_room_container, 4);
    sViewsWithIds.put(R.id.show_case_container, 5);
    sViewsWithIds.put(R.id.feedback_container, 6);
    sViewsWithIds.put(R.id.poll_container, 7);
    sViewsWithIds.put(R.id.exam_container, 8);
  }

  // views
  private final ConstraintLayout rootLayout;

  public ShareSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Follows the superclass parameters rather than slot order: slot 4 (chat_room_container)
      // comes first, slot 1 (cross_icon) second, and slot 5 (show_case_container) last.
      super(bindingComponent, root, 0
              , (LinearLayout) bindings[4]
              , (CircleImageView) bindings[1]
              , (LinearLayout) bindings[8]
              , (LinearLayout) bindings[6]
              , (ConstraintLayout) bindings[2]
              , (LinearLayout) bindings[7]
              , (ABTextView) bindings[3]
              , (LinearLayout) bindings[5]

    );
    // The root is kept in this class because the superclass receives only slots 1 to 8.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Starts with every bit set. The field initializer runs after super() returns, and invalidateAll() at the
   * end of the constructor lowers it to 0x1.
   */
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void executeBindings() {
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
