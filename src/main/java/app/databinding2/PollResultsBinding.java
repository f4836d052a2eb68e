package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.syvedex.R;
import com.syvedex.R.ViewIds;
import com.syvedex.uikit.views.ABTextView;

public class PollResultsBinding extends SummaryTextBinding {
  private static final h_2 sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 matches the slot count passed to q() below, covering slots 0 to 6.
    sIncludes = new h_2(7);
    // item_poll_result_voter is listed three times, with slot 1 and slots 2, 3 and 4. The
    // constructor casts those three slots to AvatarTitleBinding.
    sIncludes.a(1, new String[] {"item_poll_result_voter","item_poll_result_voter","item_poll_result_voter"}, new int[] {2,3,4}, new int[] {R.layout.item_poll_result_voter,R.layout.item_poll_result_voter,R.layout.item_poll_result_voter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.question_tv, 5);
    sViewsWithIds.put(ViewIds.percent_tv, 6);
  }

  // views
  private final ConstraintLayout rootLayout;
  private final AvatarTitleBinding firstVoter;
  private final AvatarTitleBinding secondVoter;
  private final AvatarTitleBinding thirdVoter;

  public PollResultsBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root, q(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PollResultsBinding(f_2 bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, so slot 6 is passed ahead of slot 5.
      super(bindingComponent, root, 0
              , (ABTextView) bindings[6], (ABTextView) bindings[5]
              , (LinearLayout) bindings[1]

    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstVoter = (AvatarTitleBinding) bindings[2];
    u(this.firstVoter);
    this.secondVoter = (AvatarTitleBinding) bindings[3];
    u(this.secondVoter);
    this.thirdVoter = (AvatarTitleBinding) bindings[4];
    u(this.thirdVoter);
    this.container.setTag(null);
    root.setTag(ViewIds.dataBinding, this);
    n();
  }
  private long mDirtyFlags = -1L;
  @Override
  public void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    firstVoter.n();
    secondVoter.n();
    thirdVoter.n();
    t();
  }

  @Override
  public boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstVoter.l()) {
      return true;
    }
    if (secondVoter.l()) {
      return true;
    }
    if (thirdVoter.l()) {
      return true;
    }
    return false;
  }
  @Override
  public void h() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    firstVoter.i();
    secondVoter.i();
    thirdVoter.i();
  }
}
