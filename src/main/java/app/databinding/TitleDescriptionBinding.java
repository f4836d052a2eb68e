/*
 * Binds a LinearLayout root with a title and a description text view found by id, and passes the
 * two text views to TextPairBinding. The root stays in a private field so its tag can be cleared
 * before the binding is registered on the root view and a rebind is requested. Binding has nothing
 * to apply and only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class TitleDescriptionBinding extends TextPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // title_tv takes slot 1 and des_tv slot 2, with the root in slot 0.
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.des_tv, 2);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout linearLayout;

  public TitleDescriptionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Three slots: the root and the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleDescriptionBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // TextPairBinding expects the description first, so des_tv (2) comes before title_tv (1). Both
    // are ABTextView, so a swap would compile.
    super(bindingComponent, root, 0
            , (ABTextView) bindings[2]
            , (ABTextView) bindings[1]
            );
    this.linearLayout = (LinearLayout) bindings[0];
    // Removes the tag that mapping used to find the root.
    this.linearLayout.setTag(null);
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
      mDirtyFlags = 0x1L;
    }
    // Asked for after the flag is set, so the scheduled bind sees a dirty state.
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
