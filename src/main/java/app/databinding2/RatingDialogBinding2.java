/*
 * Builds the rating dialog's view references: mapBindings collects twenty id-mapped views plus the
 * RelativeLayout root into a 21-slot array, and the constructor keeps the root locally. Because
 * nothing is bound from observed fields either, invalidateAll only sets 0x1 and schedules a
 * rebind, and executeBindings only clears that flag. hasPendingBindings is therefore true from
 * construction until the first execution.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABRatingBar;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for the rating dialog layout. It has no variables, and all views except the root are
 * handed to ChatPreviewFragment.
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public class RatingDialogBinding2 extends ChatPreviewFragment {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Slots 1 to 20 cover the image and title, the rating bar, the instructor_flex group and its
  // text views, the name field and the bottom buttons. Slot 20 is the highest, hence the array
  // size 21.
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.unlock_certi_tv, 3);
    sViewsWithIds.put(R.id.feedback_clicked_label, 4);
    sViewsWithIds.put(R.id.rating_bar, 5);
    sViewsWithIds.put(R.id.close_container, 6);
    sViewsWithIds.put(R.id.cancel, 7);
    sViewsWithIds.put(R.id.submit_disable, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.what_wrong_tv, 10);
    sViewsWithIds.put(R.id.instructor_flex, 11);
    sViewsWithIds.put(R.id.instructor_tv, 12);
    sViewsWithIds.put(R.id.tutorial_tv, 13);
    sViewsWithIds.put(R.id.video_quality_tv, 14);
    sViewsWithIds.put(R.id.qa_tv, 15);
    sViewsWithIds.put(R.id.edit_text_label, 16);
    sViewsWithIds.put(R.id.name_edit_text, 17);
    sViewsWithIds.put(R.id.bottom_container, 18);
    sViewsWithIds.put(R.id.cancel_button, 19);
    sViewsWithIds.put(R.id.submit_cta, 20);
  }

  // views
  @NonNull private final RelativeLayout rootLayout;

  // All bits stay set until the constructor's invalidateAll.
  private long mDirtyFlags = -1;

  public RatingDialogBinding2(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private RatingDialogBinding2(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: slot 18
    // (bottom_container) comes first and slot 10 (what_wrong_tv) comes last. The two ABButtons,
    // submit_cta in slot 20 and submit_disable in slot 8, are passed in that order, so swapping
    // them would swap the superclass fields they land in.
    super(
        bindingComponent,
        root,
        0,
        (LinearLayout) bindings[18]
        ,(ABTextView) bindings[7]
        ,(ABTextView) bindings[19]
        ,(LinearLayout) bindings[6]
        ,(View) bindings[9]
        ,(ABTextView) bindings[16]
        ,(ABTextView) bindings[4]
        ,(CircleImageView) bindings[1]
        ,(FlexboxLayout) bindings[11]
        ,(ABTextView) bindings[12]
        ,(AppCompatEditText) bindings[17]
        ,(ABTextView) bindings[15]
        ,(ABRatingBar) bindings[5]
        ,(ABButton) bindings[20]
        ,(ABButton) bindings[8]
        ,(ABTextView) bindings[2]
        ,(ABTextView) bindings[13]
        ,(ABTextView) bindings[3]
        ,(ABTextView) bindings[14]
        ,(ABTextView) bindings[10]
        );

    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the root's layout tag and then tagging it with R.id.dataBinding means a later
    // DataBindingUtil.getBinding on this root returns this instance.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the full-invalidate bit when no local fields exist.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Returns false for every id, so callers using a generic setVariable see that nothing was
  // accepted.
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
    // No expressions are evaluated, so clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
