/*
 * Builds the binding for a dialog layout: a ConstraintLayout root plus five views found by id, a
 * close icon, a title, a body text and two buttons. All six are handed to the base class, and the
 * root is also kept here so its tag can be cleared. After that the constructor registers the
 * binding on the root view and requests a first rebind. Because there are no variables, binding
 * only clears mDirtyFlags.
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
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class DialogBinding extends DialogBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids fill slots 1 to 5; slot 0 is the root, matched by its tag.
    sViewsWithIds.put(R.id.cross_icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.text_tv, 3);
    sViewsWithIds.put(R.id.negative_cta, 4);
    sViewsWithIds.put(R.id.positive_cta, 5);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout dialogLayout;

  public DialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Six slots, for the root plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base receives slots in this order: root (0), cross_icon (1), negative_cta (4),
    // positive_cta (5), text_tv (3), title (2). The two ABButton and the two ABTextView slots have
    // matching types, so swapping either pair compiles but binds the wrong view.
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ABButton) bindings[4]
            , (ABButton) bindings[5]
            , (ABTextView) bindings[3]
            , (ABTextView) bindings[2]
            );
    // The same ConstraintLayout object that is passed to the base.
    this.dialogLayout = (ConstraintLayout) bindings[0];
    dialogLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views depend on data, so the bind step is only the flag reset.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings(), and again after each
        // invalidateAll().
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change is never treated as needing a rebind.
    return false;
  }
}
