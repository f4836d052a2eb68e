/*
 * Binds a LinearLayout root with two icons and two text views found by id, and passes all five
 * views to the base class. The constructor clears the container's tag through the base class
 * field, registers the binding on the root view and requests a first rebind. With no variables,
 * binding does no work beyond resetting mDirtyFlags to zero.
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

public class IconTextBinding extends IconPairBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 follow this put order, and the root takes slot 0.
    sViewsWithIds.put(R.id.icon_top, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.subtitle_tv, 3);
    sViewsWithIds.put(R.id.icon_bottom, 4);
  }

  private long mDirtyFlags = -1L;

  public IconTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Five slots: the root and the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IconTextBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base receives the root (0), then icon_bottom (4), icon_top (1), subtitle_tv (3) and
    // title_tv (2). Swapping two ImageView or two ABTextView slots compiles but binds the wrong
    // view.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ABTextView) bindings[3]
            , (ABTextView) bindings[2]
            );
    // container is the base class field filled by super, so this call has to follow the super
    // call.
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No data flows into views; the bind only clears the dirty flags.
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
    // The layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
