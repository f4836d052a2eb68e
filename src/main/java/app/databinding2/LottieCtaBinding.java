/*
 * Binds a card layout holding a background image, an animation image, a title and a continue
 * button, and hands all five mapped views, including the root, to ImageCardBinding. It has no
 * variables or observed fields. The dirty flag set in the constructor through invalidateAll is
 * cleared by the first executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public class LottieCtaBinding extends ImageCardBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Four ids occupy slots 1 to 4 and slot 0 is the root, which gives the array size 5 passed to
  // mapBindings.
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bg_image, 1);
    sViewsWithIds.put(R.id.lottie_iv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.continue_cta, 4);
  }

  // All bits stay set until invalidateAll in the constructor narrows the value to 0x1.
  private long mDirtyFlags = -1;

  public LottieCtaBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LottieCtaBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slot 0, the root ConstraintLayout, is passed up along with the four id-mapped views, in the
    // order ImageCardBinding's constructor expects.
    super(
        bindingComponent,
        root,
        0
        ,(ImageView) bindings[1]
        ,(ABButton) bindings[4]
        ,(ImageView) bindings[2]
        ,(ConstraintLayout) bindings[0]
        ,(ABTextView) bindings[3]
        );

    // Clears the tag used to locate the root during mapping; the binding itself is stored under
    // R.id.dataBinding next.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind asks the library to run executeBindings later rather than inline.
    requestRebind();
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

  // Rejects every variable id, because the layout declares none.
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the entire rebind, since no expressions are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
