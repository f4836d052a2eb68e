/*
 * Binds an assignment review screen to EventBus, with two included layouts. The slot 1
 * LinearLayout includes view_review_assignment_expert as a ProfileItemBinding in slot 3, and the
 * slot 2 LinearLayout includes assignment_info as a SingleTextBinding in slot 4. The constructor
 * clears layout tags, registers the two nested bindings, headerPanel and footerPanel, as
 * contained, and tags the root with itself. From then on each state method handles this binding's
 * flag first and then both nested bindings, header before footer.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;
import com.syvedex.uikit.views.ui.ABToolbar;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public class ReviewAssignmentBinding extends EventBus {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    // 27 matches the bindings array: the root, two include hosts, two nested bindings and
    // twenty-two id-mapped views in slots 5 to 26.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    // The arguments are the host slot, the layout names, the target slots and the layout ids. The
    // nested bindings land in slots 3 and 4, which is why the id map starts at 5.
    sIncludes.setIncludes(1, 
        new String[] {"view_review_assignment_expert"}
        , new int[] {3}
        , new int[] {R.layout.view_review_assignment_expert});
    sIncludes.setIncludes(2, 
        new String[] {"assignment_info"}
        , new int[] {4}
        , new int[] {R.layout.assignment_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.nestedScrollView, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.layoutDots, 8);
    sViewsWithIds.put(R.id.llRating, 9);
    sViewsWithIds.put(R.id.rvRating, 10);
    sViewsWithIds.put(R.id.desc_label, 11);
    sViewsWithIds.put(R.id.what_great_label, 12);
    sViewsWithIds.put(R.id.look_great_count, 13);
    sViewsWithIds.put(R.id.editLookGreat, 14);
    sViewsWithIds.put(R.id.llLookGreatError, 15);
    sViewsWithIds.put(R.id.minimum_word_great, 16);
    sViewsWithIds.put(R.id.could_better_label, 17);
    sViewsWithIds.put(R.id.better_count, 18);
    sViewsWithIds.put(R.id.editBetter, 19);
    sViewsWithIds.put(R.id.llBetterError, 20);
    sViewsWithIds.put(R.id.minimum_word, 21);
    sViewsWithIds.put(R.id.llBottom, 22);
    sViewsWithIds.put(R.id.bottomCta, 23);
    sViewsWithIds.put(R.id.resubmit_assignment, 24);
    sViewsWithIds.put(R.id.progress_bar, 25);
    sViewsWithIds.put(R.id.empty_view, 26);
  }

  // views
  @NonNull private final RelativeLayout rootLayout;
  @NonNull private final LinearLayout innerLayout;

  // All bits stay set until the constructor's invalidateAll.
  private long mDirtyFlags = -1;

  public ReviewAssignmentBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ReviewAssignmentBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Two local fields are declared, so the invalidate-all bit sits at 0x4, above bits 0x1 and
    // 0x2. Casts follow EventBus's parameter order: slot 18 (better_count) comes first, and slots
    // 3 and 4 arrive as the nested ProfileItemBinding and SingleTextBinding.
    super(
        bindingComponent,
        root,
        2
        ,(ABTextView) bindings[18]
        ,(ABButton) bindings[23]
        ,(ABTextView) bindings[17]
        ,(ABTextView) bindings[11]
        ,(AppCompatEditText) bindings[19]
        ,(AppCompatEditText) bindings[14]
        ,(ABEmptyView) bindings[26]
        ,(LinearLayout) bindings[8]
        ,(LinearLayout) bindings[20]
        ,(LinearLayout) bindings[22]
        ,(LinearLayout) bindings[15]
        ,(LinearLayout) bindings[9]
        ,(LinearLayout) bindings[2]
        ,(ABTextView) bindings[13]
        ,(ABTextView) bindings[21]
        ,(ABTextView) bindings[16]
        ,(NestedScrollView) bindings[6]
        ,(ProgressBar) bindings[25]
        ,(LinearLayout) bindings[24]
        ,(RecyclerView) bindings[10]
        ,(ABToolbar) bindings[5]
        ,(ProfileItemBinding) bindings[3]
        ,(ABViewPager) bindings[7]
        ,(SingleTextBinding) bindings[4]
        ,(ABTextView) bindings[12]
        );
    // sixthContainer is a superclass field, and its layout tag is cleared like those of the two
    // views kept here.
    this.sixthContainer.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is the host of the first include and is kept only here, not passed to the superclass.
    this.innerLayout = (LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    // Both nested bindings are marked as contained by this one before the root is tagged and the
    // first rebind is requested.
    setContainedBinding(this.headerPanel);
    setContainedBinding(this.footerPanel);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating both children makes the next rebind refresh the included layouts too, in the
    // same order that executeBindings uses.
    headerPanel.invalidateAll();
    footerPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The nested checks run outside the lock, and pending work in either child alone reports true.
    if (headerPanel.hasPendingBindings()) {
      return true;
    }
    if (footerPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Returns false for every id, because this layout has no variables.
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
    // Runs pending bindings in the header first and then the footer, after clearing this binding's
    // own flag.
    executeBindingsOn(headerPanel);
    executeBindingsOn(footerPanel);
  }
}
