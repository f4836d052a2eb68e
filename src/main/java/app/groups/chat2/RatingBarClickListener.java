/*
 * Handles a click for one of two targets, chosen by the type code. Type 0 passes the question
 * holder, the index and the view to QuestionViewHolder's static click handler. Any other code
 * selects the rating at that index on the rating bar, with the flag false.
 */
package app.groups.chat2;

import android.view.View;

import com.syvedex.uikit.views.ui.ABRatingCountBar;

public final class RatingBarClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int type;

    public RatingBarClickListener(Object target, int index, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QuestionViewHolder.onQuestionClick((QuestionViewHolder) this.target, this.index, view);
                return;
            default:
                ABRatingCountBar ratingBar = (ABRatingCountBar) this.target;
                ratingBar.selectRating(this.index, false);
                return;
        }
    }
}
