package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a tapped exam option and its position to the callback. Both are fixed when the listener is
 * built, so if the items shift, the old index is still reported.
 */
public final class QuestionOptionClickListener implements View.OnClickListener {
    public final Function2 clickCallBack;
    public final GroupChatResponse.ExamData.Question.QuestionOption optionItem;
    public final int position;

    public QuestionOptionClickListener(Function2 function2, int i, GroupChatResponse.ExamData.Question.QuestionOption questionOption) {
        this.clickCallBack = function2;
        this.position = i;
        this.optionItem = questionOption;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.clickCallBack;
        int i = this.position;
        GroupChatResponse.ExamData.Question.QuestionOption questionOption = this.optionItem;
        Intrinsics.checkNotNullParameter(function2, "$clickCallBack");
        Intrinsics.checkNotNullParameter(questionOption, "$optionItem");
        function2.invoke(Integer.valueOf(i), questionOption);
    }
}
