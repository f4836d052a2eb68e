/*
 * Binds a post card layout (author row, image pagers, action row and comment area) to
 * ProfileSetupBinding. The constructor maps fifteen id-mapped views plus the ConstraintLayout root
 * into a 16-slot array, hands the fifteen views up in the superclass's parameter order and keeps
 * the root privately. With no variables or observed fields, the only state is mDirtyFlags.
 * invalidateAll sets it to 0x1 and executeBindings clears it, both under the instance lock.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;
import com.syvedex.uikit.views.CircleImageView;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public class PostCardBinding extends ProfileSetupBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Slots 1 to 15 are fixed here. The two pagers, showcase_image_view_pager and its landscape
  // variant, get separate slots 5 and 6, so each is a distinct reference.
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.menu_option, 1);
    sViewsWithIds.put(R.id.user_image, 2);
    sViewsWithIds.put(R.id.user_name_tv, 3);
    sViewsWithIds.put(R.id.showcase_layout, 4);
    sViewsWithIds.put(R.id.showcase_image_view_pager, 5);
    sViewsWithIds.put(R.id.showcase_image_view_pager_landscape, 6);
    sViewsWithIds.put(R.id.actions_layout, 7);
    sViewsWithIds.put(R.id.gradient, 8);
    sViewsWithIds.put(R.id.layoutDots, 9);
    sViewsWithIds.put(R.id.post_time_tv, 10);
    sViewsWithIds.put(R.id.view_comments_all, 11);
    sViewsWithIds.put(R.id.top_comment_tv, 12);
    sViewsWithIds.put(R.id.top_comment_time_tv, 13);
    sViewsWithIds.put(R.id.comment_profile, 14);
    sViewsWithIds.put(R.id.comment_edit_text, 15);
  }

  // views
  @NonNull private final ConstraintLayout rootLayout;

  // All bits are set at construction, and the constructor's invalidateAll replaces them.
  private long mDirtyFlags = -1;

  public PostCardBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PostCardBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: slot 7 (actions_layout) comes
    // first and slot 11 (view_comments_all) comes last. A view whose type changes in the layout
    // makes its cast throw ClassCastException at construction.
    super(
        bindingComponent,
        root,
        0,
        (LinearLayout) bindings[7]
        ,(AppCompatEditText) bindings[15]
        ,(CircleImageView) bindings[14]
        ,(View) bindings[8]
        ,(LinearLayout) bindings[9]
        ,(ImageView) bindings[1]
        ,(ABTextView) bindings[10]
        ,(ABViewPager) bindings[5]
        ,(ABViewPager) bindings[6]
        ,(LinearLayout) bindings[4]
        ,(ABTextView) bindings[13]
        ,(ABTextView) bindings[12]
        ,(CircleImageView) bindings[2]
        ,(ABTextView) bindings[3]
        ,(ABTextView) bindings[11]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this same
    // object for the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Non-zero means invalidateAll has run and executeBindings has not yet cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // No variables exist, so this returns false for any id and ignores the value.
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
  }
}
