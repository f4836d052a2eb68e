/*
 * Binds an address card whose only changing part is an included small icon button; it declares no
 * variables and observes no fields. The public constructor has mapBindings fill a five-slot array
 * from the static include and id tables, passes the typed slots to CardBaseBinding, and registers
 * the icon button's binding as a child. From then on, invalidateAll, executeBindings and
 * hasPendingBindings each handle this object's dirty flag first and then forward to the child, so
 * rebinding the card also rebinds the button.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.ImageRowBaseBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class AddressBinding extends CardBaseBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(5);
    // Slot 1, the button LinearLayout, contains the included layout, and that layout's binding
    // goes in slot 2; the ids below take slots 3 and 4, which is why the array size is 5.
    sIncludes.setIncludes(1, new String[] {"ab_icon_button_small"}, new int[] {2}, new int[] {R.layout.ab_icon_button_small});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_title, 3);
    sViewsWithIds.put(R.id.address_desc, 4);
  }

  // views
  private final LinearLayout rootLayout;
  private final LinearLayout buttonLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  private final ImageRowBaseBinding iconButton;

  public AddressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageRowBaseBinding) bindings[2], (ABTextView) bindings[4], (ABTextView) bindings[3]);
    this.iconButton = (ImageRowBaseBinding) bindings[2];
    // Registering the icon button as a child sends its rebind requests through this binding, so
    // executeBindingsOn below runs it.
    setContainedBinding(iconButton);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings read from this view, now that mapping is
    // done.
    this.rootLayout.setTag(null);
    this.buttonLayout = (LinearLayout) bindings[1];
    this.buttonLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(iconButton);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (iconButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    iconButton.invalidateAll();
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
