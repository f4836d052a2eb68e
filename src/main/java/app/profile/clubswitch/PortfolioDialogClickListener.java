package app.profile.clubswitch;

import android.content.DialogInterface;

import com.syvedex.profile.ui.activity.MyPortfolioActivity;

/**
 * The unsaved-changes dialog's Save button: hands the portfolio back to the caller, as Done does;
 * neither the dialog nor the button index is checked.
 */
public final class PortfolioDialogClickListener implements DialogInterface.OnClickListener {
    public final MyPortfolioActivity activity;

    public PortfolioDialogClickListener(MyPortfolioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.onDoneClicked();
    }
}
