package app.analytics;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog click listener that calls onLogoutClick on every click, ignoring the dialog and which
 * button was pressed.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
	public final Function0 onLogoutClick;

	public LogoutClickListener(Function0 onLogoutClick) {
		this.onLogoutClick = onLogoutClick;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		onLogoutClick.invoke();
	}
}
