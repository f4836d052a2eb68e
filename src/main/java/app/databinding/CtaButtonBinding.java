/*
 * Maps a LinearLayout root and two children found by id, an image and a text view, and passes all
 * three to the base class. The constructor keeps the root in its own field as well, so it can
 * clear that view's tag before it registers the binding and requests a first rebind. Because no
 * variables or observed fields exist, the binding step only moves mDirtyFlags back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class CtaButtonBinding extends ImageRowBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // cta_image goes to slot 1 and cta_text to slot 2. Slot 0 is kept for the root.
    sViewsWithIds.put(R.id.cta_image, 1);
    sViewsWithIds.put(R.id.cta_text, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * This is the same object that is passed to the base as its LinearLayout argument.
   */
  private final LinearLayout ctaLayout;

  public CtaButtonBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Three slots: the root at 0 plus the two ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CtaButtonBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base receives the image (slot 1) first, then the root layout (slot 0), then the text
    // (slot 2).
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ABTextView) bindings[2]
            );
    this.ctaLayout = (LinearLayout) bindings[0];
    ctaLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings() stays true until
    // executeBindings() runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock that invalidateAll() and executeBindings() use to
        // write it.
        if (mDirtyFlags != 0L) {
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
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
