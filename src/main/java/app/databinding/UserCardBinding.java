/*
 * Binds a user card layout: a ConstraintLayout root plus seven views found by id, covering a card
 * container, icons, a circular user image, a name text and verification images. The seven children
 * go to the base class. The root is kept privately so its tag can be cleared, and then the
 * constructor registers the binding on the root view and requests a first rebind. With no
 * variables or observed fields, binding only resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class UserCardBinding extends ProfileBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids fill slots 1 to 7 in put order; slot 0 holds the tagged root.
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.insta_icon_iv, 2);
    sViewsWithIds.put(R.id.user_image_iv, 3);
    sViewsWithIds.put(R.id.user_name_tv, 4);
    sViewsWithIds.put(R.id.verifiedIv, 5);
    sViewsWithIds.put(R.id.verified_sparkle, 6);
    sViewsWithIds.put(R.id.profile_lock, 7);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public UserCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Eight slots: the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserCardBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base receives card_view (1), insta_icon_iv (2), profile_lock (7), user_image_iv (3),
    // user_name_tv (4), verifiedIv (5) and verified_sparkle (6). The four ImageView slots share a
    // type, so swapping any two of them compiles but binds the wrong view.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[3]
            , (ABTextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapping used to recognise the root.
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 0x1 and requests a rebind; hasPendingBindings() stays true until
    // executeBindings() clears it.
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
