/*
 * Binds a LinearLayout sheet that includes layout_expert_info_sheet and also holds a progress bar,
 * a footer text and a button, with no variables or observed fields of its own. The constructor
 * maps five slots, stores the included binding from slot 1 in c and adopts it with
 * setContainedBinding, so rebind requests from c go through this binding. invalidateAll() marks
 * both bindings dirty. executeBindings() clears its own flag and then runs the pending bindings of
 * c, and hasPendingBindings() is true while either binding is dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ExpertSheetBinding extends ProgressHeaderBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside slot 0, the root, and its binding lands in slot 1; the
    // IncludedLayouts size of 5 matches the count passed to mapBindings.
    sIncludes.setIncludes(
        0,
        new String[] {"layout_expert_info_sheet"},
        new int[] {1},
        new int[] {R.layout.layout_expert_info_sheet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.footerText, 3);
    sViewsWithIds.put(R.id.button, 4);
  }
  // views
  private final LinearLayout rootLayout;

  // registers
  private long mDirtyFlags = -1L;
  private final CardInfoBinding c;

  public ExpertSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExpertSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ABTextView) bindings[4], (CardInfoBinding) bindings[1], (ABTextView) bindings[3], (ProgressBar) bindings[2]);
    this.c = (CardInfoBinding) bindings[1];
    setContainedBinding(c);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Must come after c is assigned, since invalidateAll() calls c.invalidateAll().
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(c);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (c.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings() report pending work. This class uses 2, where the layouts
      // without includes use 1.
      mDirtyFlags = 2;
    }
    c.invalidateAll();
    requestRebind();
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
