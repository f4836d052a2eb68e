/*
 * Concrete binding for a FrameLayout-rooted layout of eight views with ids, among them a player
 * view, a phone input and a fragment container, which it hands to VideoBinding2. mapBindings fills
 * a 9-slot array from sViewsWithIds with no includes, and the private constructor casts slots in
 * the superclass's parameter order; for example, logo_video_view maps to slot 1 and is read as a
 * PlayerView. Nothing is bound, so the flag methods only set, test and clear mDirtyFlags under the
 * object's lock, and invalidateAll also requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class SignupBinding extends VideoBinding2 {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout rootLayout;

  /**
   * The initializer runs right after super(...) returns, so the invalidateAll() call at the end of the
   * constructor replaces this all-ones value with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // null because there are no includes, so every view is found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_video_view, 1);
    sViewsWithIds.put(R.id.logo_iv, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.caption, 4);
    sViewsWithIds.put(R.id.phone_view, 5);
    sViewsWithIds.put(R.id.signup_cta, 6);
    sViewsWithIds.put(R.id.privacy_policy, 7);
    sViewsWithIds.put(R.id.fragment_container, 8);
  }

  public SignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.syvedex.uikit.views.ABTextView) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        , (com.syvedex.uikit.views.ABPhoneView) bindings[5]
        , (com.syvedex.uikit.views.ABTextView) bindings[7]
        , (com.syvedex.uikit.views.ABButton) bindings[6]
        , (com.syvedex.uikit.views.ABTextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the library can find it from
    // that view later.
    root.setTag(R.id.dataBinding, this);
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
