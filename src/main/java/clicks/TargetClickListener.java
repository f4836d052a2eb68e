package clicks;

import android.view.View;

import app.groups.ui2.UserInfoBottomSheet;

/**
 * A click that acts on its target alone; kind picks the action. Kind 3 closes the user info sheet.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TargetClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            ((UserInfoBottomSheet) target).dismissAllowingStateLoss();
        }
    }
}
