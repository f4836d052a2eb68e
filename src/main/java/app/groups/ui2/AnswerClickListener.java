package app.groups.ui2;

import android.view.View;

import com.syvedex.uikit.views.ui.ABRatingCountBar;

/**
 * Click listener that, depending on mode, either submits the current exam answer and moves to the
 * question after index, or selects rating index on an ABRatingCountBar.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index, mode;

    public AnswerClickListener(Object owner, final int index, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {

            case 0: {
                final ExamMcqFragment fragment = (ExamMcqFragment) owner;
                fragment.getExamViewModel().answerQuestion();
                fragment.logExamNavigation("Submit Answer");
                // The target question is index + 1, so a listener built with index 4 moves to
                // question 5. The order is fixed: answerQuestion runs first, then the navigation
                // log, then the move.
                fragment.getExamViewModel().postMoveToQuestion(index + 1);
                break;
            }
            default: {
                final ABRatingCountBar ratingBar = (ABRatingCountBar) owner;
                ratingBar.selectRating(index, true);
                break;
            }

        }

    }

}
