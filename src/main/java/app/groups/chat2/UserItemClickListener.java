package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.ReactionUser;

import app.chat.ui.ReactionsBottomSheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a user row in the reactions sheet. The row's user id decides whether the sheet
 * closes or the click is reported.
 */
public final class UserItemClickListener implements View.OnClickListener {
    public final Function1 onItemClickListener;
    public final ReactionsBottomSheet.ReactionsSheetListener callback;
    public final ReactionUser item;
    public final String userId;

    public UserItemClickListener(String str, ReactionUser aBItem, ReactionsBottomSheet.ReactionsSheetListener reactionsSheetListener, Function1 function1) {
        this.userId = str;
        this.item = aBItem;
        this.callback = reactionsSheetListener;
        this.onItemClickListener = function1;
    }

    @Override
    public final void onClick(View view) {
        String str = this.userId;
        ReactionUser aBItem = this.item;
        ReactionsBottomSheet.ReactionsSheetListener reactionsSheetListener = this.callback;
        Function1 function1 = this.onItemClickListener;
        Intrinsics.checkNotNullParameter(str, "$userId");
        Intrinsics.checkNotNullParameter(aBItem, "$item");
        Intrinsics.checkNotNullParameter(function1, "$onItemClickListener");
        // Tapping the row whose item belongs to the stored user only dismisses the sheet, and with
        // no listener that tap does nothing. Any other id goes to the callback.
        if (Intrinsics.areEqual((Object) str, (Object) aBItem.getUserId())) {
            if (reactionsSheetListener != null) {
                reactionsSheetListener.onDismissed();
            }
        } else {
            function1.invoke(aBItem.getUserId());
        }
    }
}
