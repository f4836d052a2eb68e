/*
 * On long press, hands a Sendbird user message and the pressed view to the group chat listener's
 * onMessageOptionsClicked, after Kotlin null checks on both.
 */
package app.chat.ui;

import android.view.View;

import app.groups.chat.GroupChatListener;

import com.sendbird.android.UserMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemActionLongClickListener implements View.OnLongClickListener {

    public final GroupChatListener listener;

    public final UserMessage item;

    public ChatItemActionLongClickListener(
            GroupChatListener listener, UserMessage item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // These Kotlin checks throw at once if the message or the view is null, before the
        // listener sees either.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onMessageOptionsClicked(item, view);
        return true;
    }
}
