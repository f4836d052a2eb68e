/*
 * Concrete binding for a small layout with a ConstraintLayout root and four views that have ids.
 * It locates them once and passes them to AvatarPairBinding. mapBindings fills a 5-slot array from
 * sViewsWithIds with no includes, and slot 0 is the root. Nothing is bound, so the flag methods
 * only set, test and clear mDirtyFlags under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class SelectableImageBinding extends AvatarPairBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // null because there are no includes, so every view is found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.overlay, 2);
    sViewsWithIds.put(R.id.selected_mark, 3);
    sViewsWithIds.put(R.id.text_tv, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SelectableImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SelectableImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the superclass as well as to rootLayout below; for example,
    // text_tv maps to slot 4, the ABTextView passed last.
    super(bindingComponent, root, 0
        , (com.syvedex.uikit.views.CircleImageView) bindings[1]
        , (com.syvedex.uikit.views.CircleImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (com.syvedex.uikit.views.ABTextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after every field is set, replacing the all-ones initial flag with 1 and requesting the
    // first bind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, clearing the flag is the whole bind, and
      // hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0L;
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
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
