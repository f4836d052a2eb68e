package app.groups.showcase;

import android.content.Context;

import app.analytics.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHelper {
    /**
     * Shows string resId from fragment as a toast on targetContext. The context parameter is
     * passed only to Intrinsics.checkNotNullExpressionValue and is never used for the toast.
     */
    public static void showMessage(Context context, String contextName, ShowcaseReviewFragment fragment, int resId, String stringName, Context targetContext, boolean flag, int option) {
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        String text = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, stringName);
        ViewUtils.showToast(targetContext, text, flag);
    }
}
