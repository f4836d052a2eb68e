/*
 * Binds a LinearLayout screen holding a toolbar, header text, an ABPhoneView, a button, a progress
 * bar and a second text view. The constructor maps seven slots by id and passes them to
 * PhoneLoginBaseBinding. The layout has no variables or observed fields, so a rebind only resets
 * the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABPhoneView;
import com.syvedex.uikit.views.ABTextView;

public class LoginSignupBinding extends PhoneLoginBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.login_signup_header, 2);
    sViewsWithIds.put(R.id.phone_view, 3);
    sViewsWithIds.put(R.id.sign_up_cta, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.privacy_policy, 6);
  }

  // views
  private final LinearLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  public LoginSignupBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LoginSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to the androidx Toolbar, not ABToolbar, so the view at R.id.toolbar in this
    // layout must be that type or the cast throws ClassCastException.
    super(bindingComponent, root, 0, (ABTextView) bindings[2], (ABPhoneView) bindings[3], (ABTextView) bindings[6], (ProgressBar) bindings[5], (ABButton) bindings[4], (Toolbar) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // This drops the marker that mapBindings read; the binding itself is stored under
    // R.id.dataBinding on the next line.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to apply, a rebind consists of this reset alone.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag to 0x1, so hasPendingBindings() returns true until executeBindings() sets it back to 0. requestRebind() runs after
        // the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
