/*
 * Concrete binding for a poll result layout that embeds three copies of a voter row. mapBindings
 * fills a seven-slot array, and the private constructor passes three views to the superclass while
 * keeping the three nested voter bindings as children. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first and then the voters in the fixed order
 * first, second, third. With no variables, running the nested voter bindings is the only work done
 * at bind time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class PollResultsBinding extends SummaryTextBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    // Slot 1 is the parent holding three includes of item_poll_result_voter, which land in slots
    // 2, 3 and 4. The three arrays must keep the same length and order.
    sIncludes.setIncludes(1, new String[] {"item_poll_result_voter","item_poll_result_voter","item_poll_result_voter"}, new int[] {2,3,4}, new int[] {R.layout.item_poll_result_voter,R.layout.item_poll_result_voter,R.layout.item_poll_result_voter});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 5 and 6; with the root at slot 0, that makes the seven slots.
    sViewsWithIds.put(R.id.question_tv, 5);
    sViewsWithIds.put(R.id.percent_tv, 6);
  }

  // views
  private final ConstraintLayout rootLayout;
  private final AvatarTitleBinding firstVoter;
  private final AvatarTitleBinding secondVoter;
  private final AvatarTitleBinding thirdVoter;

  public PollResultsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PollResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes percent_tv (slot 6), then question_tv (slot 5), then the include parent (slot 1),
      // matching the superclass parameter order.
      super(bindingComponent, root, 0
              , (ABTextView) bindings[6], (ABTextView) bindings[5]
              , (LinearLayout) bindings[1]

    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each voter is registered with setContainedBinding right after being cast, so it is tied to
    // this binding as a child.
    this.firstVoter = (AvatarTitleBinding) bindings[2];
    setContainedBinding(this.firstVoter);
    this.secondVoter = (AvatarTitleBinding) bindings[3];
    setContainedBinding(this.secondVoter);
    this.thirdVoter = (AvatarTitleBinding) bindings[4];
    setContainedBinding(this.thirdVoter);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Marking each voter dirty as well means one requestRebind covers all four bindings.
    firstVoter.invalidateAll();
    secondVoter.invalidateAll();
    thirdVoter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Short-circuits: true from this binding's own flag or from the first voter with pending work.
    if (firstVoter.hasPendingBindings()) {
      return true;
    }
    if (secondVoter.hasPendingBindings()) {
      return true;
    }
    if (thirdVoter.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstVoter);
    executeBindingsOn(secondVoter);
    executeBindingsOn(thirdVoter);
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
