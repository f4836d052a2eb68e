package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.analytics.ViewUtils;

public final class ToastHelper {

    /**
     * Shows the fragment string res as a toast in context2. context and message, then the string
     * and val, are each passed to Intrinsics.checkNotNullExpressionValue first.
     */
    public static void showToast(Context context, String message, GroupChatFragment2 fragment,
                                 int res, String val, Context context2, boolean isLong, int type) {

        Intrinsics.checkNotNullExpressionValue(context, message);
        // Fragment.getString throws IllegalStateException if the fragment is not attached to a
        // context.
        String string = fragment.getString(res);
        Intrinsics.checkNotNullExpressionValue(string, val);
        ViewUtils.showToast(context2, string, isLong);

    }

}
