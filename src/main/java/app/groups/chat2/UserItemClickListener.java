/*
 * Handles a tap on a user in a reactions list. Tapping the entry whose user id equals the stored
 * id calls the sheet listener's onDismissed, when a listener is set. Tapping any other user passes
 * that user's id to the item-click callback.
 */
package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.ReactionUser;

import app.chat.ui.ReactionsBottomSheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UserItemClickListener implements View.OnClickListener {
    public final Function1 onItemClickListener;
    public final ReactionsBottomSheet.ReactionsSheetListener callback;
    public final ReactionUser item;
    public final String userId;

    public UserItemClickListener(String userId, ReactionUser item, ReactionsBottomSheet.ReactionsSheetListener callback, Function1 onItemClickListener) {
        this.userId = userId;
        this.item = item;
        this.callback = callback;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(onItemClickListener, "$onItemClickListener");
        // areEqual accepts a null user id on the item. That entry then counts as a different user,
        // and null is passed to the callback.
        if (Intrinsics.areEqual(userId, item.getUserId())) {
            if (callback != null) {
                callback.onDismissed();
            }
        } else {
            onItemClickListener.invoke(item.getUserId());
        }
    }
}
