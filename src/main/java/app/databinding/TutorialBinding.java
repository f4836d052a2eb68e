/*
 * Binds a LinearLayout root and a single description text view found by id, and passes the text
 * view to the base class. The root is kept privately so its tag can be cleared before the binding
 * registers itself on the root view and requests a first rebind. Binding does no view work and
 * only resets mDirtyFlags to zero.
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

public class TutorialBinding extends ScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tutorialDescription takes slot 1, and the tagged root takes slot 0.
    sViewsWithIds.put(R.id.tutorialDescription, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports dirty from construction on. invalidateAll() then leaves only bit
   * 0x1 set.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout linearLayout;

  public TutorialBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Two slots: the root at 0 and the description at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TutorialBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Only the description view (slot 1) goes to the base; the root at slot 0 is kept here.
    super(bindingComponent, root, 0
            , (ABTextView) bindings[1]
            );
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs last in the constructor, after both views are stored and the root is registered.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind, since no views depend on data.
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
