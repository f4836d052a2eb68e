package app.groups.chat2;

import android.view.View;

import com.syvedex.uikit.views.ui.ABRatingCountBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for two targets. Type 0 expects a QuestionViewHolder and any other type
 * expects an ABRatingCountBar, so the target must match the type.
 */
public final class RatingBarClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int type;

    public RatingBarClickListener(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QuestionViewHolder.onQuestionClick((QuestionViewHolder) this.target, this.index, view);
                return;
            default:
                ABRatingCountBar aBRatingCountBar = (ABRatingCountBar) this.target;
                int i = this.index;
                int i2 = ABRatingCountBar.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(aBRatingCountBar, "this$0");
                // The captured index is passed as the rating to select.
                aBRatingCountBar.selectRating(i, false);
                return;
        }
    }
}
