/*
 * Binds a profile picture prompt layout whose slot 1 LinearLayout includes item_insta_username as
 * a nested ProfileBaseBinding in slot 2. The nested binding is registered with setContainedBinding
 * and is tracked in every state method. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding's flag first and then on the child's, so a parent rebind also rebinds the
 * included layout. No variables are declared.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import app.databinding.ProfileBaseBinding;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public class ProfilePicBinding extends DualButtonBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    // Size 10 matches the bindings array: the root, the include host, the nested binding and seven
    // id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 1 is the host view. Its included item_insta_username layout becomes a
    // ProfileBaseBinding stored in slot 2 of the same array, which is why the id map starts at 3.
    sIncludes.setIncludes(1, 
        new String[] {"item_insta_username"}
        , new int[] {2}
        , new int[] {R.layout.item_insta_username});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.insta_verified_iv, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
    sViewsWithIds.put(R.id.cta_confirm_tv, 6);
    sViewsWithIds.put(R.id.add_pic_layout, 7);
    sViewsWithIds.put(R.id.add_profile_pic, 8);
    sViewsWithIds.put(R.id.add_later, 9);
  }

  // views
  @NonNull private final ScrollView rootLayout;

  private long mDirtyFlags = -1;

  private final ProfileBaseBinding usernameItem;

  public ProfilePicBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProfilePicBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // One local field is declared here, so the invalidate-all bit moves up to 0x2, just above bit
    // 0x1 for that field. Casts follow the superclass parameter order, with slot 2 arriving as the
    // nested ProfileBaseBinding.
    super(
        bindingComponent,
        root,
        1
        ,(AppCompatButton) bindings[9]
        ,(LinearLayout) bindings[7]
        ,(AppCompatButton) bindings[8]
        ,(LinearLayout) bindings[1]
        ,(ABTextView) bindings[6]
        ,(ProfileBaseBinding) bindings[2]
        ,(ImageView) bindings[3]
        ,(ABTextView) bindings[5]
        ,(ABTextView) bindings[4]
        );
    // The same slot 2 object also goes to the superclass. This field keeps it for the invalidate,
    // pending and execute calls below.
    this.usernameItem = (ProfileBaseBinding) bindings[2];
    // Clears the include host's layout tag, as is done for the root below.
    this.secondaryContainer.setTag(null);
    // Marks this binding as the container of the included child before the first rebind is
    // requested.
    setContainedBinding(this.usernameItem);
    this.rootLayout = (ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind refreshes the included layout as well.
    usernameItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This check runs outside the lock, and pending work in the child alone is enough to report
    // true.
    if (usernameItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's flag is cleared. Nothing else is
    // bound here.
    executeBindingsOn(usernameItem);
  }
}
