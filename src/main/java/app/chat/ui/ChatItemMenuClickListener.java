/*
 * Long-press listener that null-checks the stored Sendbird user message and the pressed view, then
 * opens message options through the group chat listener's onMessageOptionsClicked.
 */
package app.chat.ui;

import android.view.View;

import app.groups.chat.GroupChatListener;

import com.sendbird.android.UserMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemMenuClickListener implements View.OnLongClickListener {

    public final GroupChatListener listener;

    public final UserMessage item;

    public ChatItemMenuClickListener(
            GroupChatListener listener, UserMessage item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Either check throws right away on a null message or view, so the listener is never
        // called with one.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onMessageOptionsClicked(item, view);
        return true;
    }
}
