package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.syvedex.uikit.views.ui.ABRatingCountBar;

/**
 * In mode 0, index is the current question position. In any other mode, it is the rating passed to
 * selectRating.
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
                final ExamMcqFragment this$0 = (ExamMcqFragment) owner;
                int i = this.index;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getExamViewModel().answerQuestion();
                this$0.logExamNavigation("Submit Answer");
                // The answer is submitted and navigation tracked before moving on. index + 1 is
                // passed as is, with no check against the question count.
                this$0.getExamViewModel().postMoveToQuestion(i + 1);
                break;
            }
            default: {
                final ABRatingCountBar this$02 = (ABRatingCountBar) owner;
                int i3 = this.index;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.selectRating(i3, true);
                break;
            }

        }

    }

}
