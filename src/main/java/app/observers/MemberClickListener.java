/*
 * Click listener that carries an item along with a target and a kind. Kind 0 passes a review
 * fragment its page binding and the clicked view, and every other kind tells a MemberCardListener
 * the id of the clicked member card.
 */
package app.observers;

import android.view.View;

import com.syvedex.uikit.data.MemberCard;

import app.databinding2.ViewPagerScreenBinding;
import members.MemberCardListener;

public final class MemberClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Must be a ViewPagerScreenBinding for kind 0 and a MemberCard for any other kind, or the
     * click throws ClassCastException.
     */
    public final Object item;

    public MemberClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AssignmentReviewFragment.onPageClick((AssignmentReviewFragment) target, (ViewPagerScreenBinding) item,
                        view);
                return;
            default:
                {
                    MemberCardListener listener = (MemberCardListener) target;
                    MemberCard card = (MemberCard) item;
                    listener.onMemberClicked(card.getId());
                    return;
                }
        }
    }
}
