/*
 * Binds an item layout with a ConstraintLayout root and five views found by id: a rounded image,
 * an editable title, a warning text and two image buttons. Only the five children are passed to
 * the base class. The root stays in a private field, and the constructor uses it to clear the
 * root's tag before it registers the binding and requests a rebind. Binding has nothing to apply
 * and only resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABTextView;

public class EditImageBinding extends SearchInputBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 follow this put order; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.warning, 3);
    sViewsWithIds.put(R.id.move, 4);
    sViewsWithIds.put(R.id.delete, 5);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public EditImageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Six slots: the root at 0 and the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EditImageBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base receives delete (5), image (1), move (4), title (2) and warning (3). The root at
    // slot 0 is not passed.
    super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ABEditText) bindings[2]
            , (ABTextView) bindings[3]
            );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    // Removes the tag that mapping used to recognise the root.
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
        if (mDirtyFlags != 0L) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single bit, not every bit, so after construction hasPendingBindings() sees 0x1
      // until the first bind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
