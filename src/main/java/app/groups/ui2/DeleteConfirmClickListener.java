/*
 * Handles a choice in a showcase item's options dialog. Choice 0 shows a second alert that asks
 * the user to confirm deleting the photo, and that alert's confirm button runs
 * DeleteShowcaseAction with the same fragment, item and position. Without a network connection a
 * toast is shown instead, and other choices do nothing.
 */
package app.groups.ui2;

import android.content.Context;
import android.content.DialogInterface;

import app.analytics.ViewUtils;
import app.dialog.PopupDialogs;

import com.syvedex.R;
import com.syvedex.groups.data.ShowcaseResponse;

import app.network.NetworkUtils;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final ShowcaseFragment fragment;
    public final ShowcaseResponse.ShowCaseItem showcaseItem;

    /**
     * List position of showcaseItem, handed unchanged to DeleteShowcaseAction.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showcaseItem, "$showcaseItem");
        // Only which == 0 leads on to deletion. Every other value is ignored, including the
        // negative BUTTON_ constants.
        if (which == 0) {
            Context context = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Connectivity is checked when the confirmation is about to be shown, not when it is
            // accepted.
            if (NetworkUtils.isConnected(context)) {
                Context context1 = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                String string = fragment.getString(R.string.delete_photo);
                String string1 = fragment.getString(R.string.delete_photo_description);
                String string2 = fragment.getString(R.string.delete);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.delete)");
                // The confirm button runs DeleteShowcaseAction, and "CANCEL" runs NoOpActionD. The
                // true and -1 are passed through to showAlertDialog unchanged.
                PopupDialogs.INSTANCE.showAlertDialog(context1, string, string1, true, string2, new DeleteShowcaseAction(fragment, showcaseItem, position), "CANCEL", NoOpActionD.INSTANCE, -1);
            } else {
                Context context1 = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                String string = fragment.getString(R.string.please_connect_to_internet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_connect_to_internet)");
                ViewUtils.INSTANCE.showToast(context1, string, false);
            }
        }
    }

    public DeleteConfirmClickListener(ShowcaseFragment fragment, ShowcaseResponse.ShowCaseItem showcaseItem, int position) {
        this.fragment = fragment;
        this.showcaseItem = showcaseItem;
        this.position = position;
    }
}
