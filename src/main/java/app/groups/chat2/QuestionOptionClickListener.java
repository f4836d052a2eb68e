/*
 * Reports a tap on a quiz question option by calling a two-argument callback with the stored
 * position first and the option second. The option is null-checked on each click, so a null option
 * throws before the callback runs.
 */
package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionOptionClickListener implements View.OnClickListener {
    public final Function2 clickCallBack;
    public final GroupChatResponse.ExamData.Question.QuestionOption optionItem;
    public final int position;

    public QuestionOptionClickListener(Function2 clickCallBack, int position, GroupChatResponse.ExamData.Question.QuestionOption optionItem) {
        this.clickCallBack = clickCallBack;
        this.position = position;
        this.optionItem = optionItem;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(optionItem, "$optionItem");
        clickCallBack.invoke(Integer.valueOf(position), optionItem);
    }
}
