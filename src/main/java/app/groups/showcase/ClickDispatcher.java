package app.groups.showcase;

import android.content.Context;
import android.view.View;


import com.syvedex.R;

import app.dialog.PopupDialogs;

import app.analytics.ViewUtils;

import app.groupchat.GroupChatUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several screens. The type value picks the branch, and target must be
 * of the class that branch casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // selects which kind of target the click is handled for
    public final int type;

    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0, ShowcaseReviewFragment's feature button, is the one branch; any other value does
        // nothing.
        switch (this.type) {
            case 0:
                ShowcaseReviewFragment showcaseReviewFragment = (ShowcaseReviewFragment) this.target;
                int i = ShowcaseReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(showcaseReviewFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewUtils.INSTANCE.hideKeyboard(view);
                PopupDialogs popupDialogs = PopupDialogs.INSTANCE;
                Context context = showcaseReviewFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                GroupChatUtils groupChatUtils = GroupChatUtils.INSTANCE;
                // The role text is formatted twice, once for the message and once for the title.
                // The two results are the same string.
                String roleName = groupChatUtils.getFormattedRole(null);
                String message = "Are you sure you want to feature this submission on " + roleName + " Feed?";
                String roleTitle = groupChatUtils.getFormattedRole(null);
                String title = "Feature on " + roleTitle + " Feed";
                FetchCommentsAction fetchCommentsAction = new FetchCommentsAction(showcaseReviewFragment);
                String string = showcaseReviewFragment.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no)");
                // Only the confirm action is bound to this fragment. The other two callbacks are
                // shared singletons that hold no reference to it.
                popupDialogs.showChatRoomDialog(context, message, title, true, "Yes, feature it", fetchCommentsAction, string, app.groups.ui2.NoOpAction.INSTANCE, app.groups.ui2.NoOpAction.INSTANCE, false);
                break;
        }
    }
}
