package clicks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.groups.ui2.UserInfoBottomSheet;

import com.syvedex.home.data.UserInfo;
import com.syvedex.profile.ui.activity.ViewProfileActivity;

/**
 * A click that acts on a target with one value; kind picks the action. Kind 3 is the user info
 * sheet's action button: it opens the shown user's profile (the sheet's "userId" argument, with
 * the sheet's "source") and closes the sheet. The user's info (second) may be null.
 */
public final class PairClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            UserInfoBottomSheet sheet = (UserInfoBottomSheet) first;
            UserInfo.Data data = (UserInfo.Data) second;
            Context context = sheet.getContext();
            Bundle args = sheet.getArguments();
            String userId = args != null ? args.getString("userId") : null;
            if (context != null && userId != null && !userId.isEmpty()) {
                String source = args.getString("source");
                context.startActivity(ViewProfileActivity.Companion.newIntent(context, userId, false, source, false,
                        null));
            }
            sheet.dismissAllowingStateLoss();
        }
    }
}
