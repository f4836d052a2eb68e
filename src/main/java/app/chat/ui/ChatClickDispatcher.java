package app.chat.ui;

import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;

/** @noinspection unused*/
public final class ChatClickDispatcher implements View.OnClickListener {
    /**
     * mode selects the branch. first, second and third must match the types that branch casts to.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public ChatClickDispatcher(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ExamWidgetView.handleCopyExamClick((ExamWidgetView) this.first, (GroupChatResponse.ExamData) this.second, (GroupChatResponse.ChatItem) this.third, view);
                return;
            // Mode 1 was the certificate form's CTA, which CertificateFieldsFragment handles inline
            // (its delayed step, a DelayedRunnable, exists nowhere); any other mode was a learn
            // card's tap, over a LearnCardViewHolder.handleClick that exists nowhere (the holder
            // sets its click inline).
            default:
                throw new IllegalArgumentException("unknown mode " + mode);
        }
    }
}
