package app.analytics;

import android.content.Context;

import app.util2.GeneralUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for the FCM token request. It registers the new token or, on failure, the
 * fallback token.
 */
public final class FcmTokenListener implements OnCompleteListener {

	public final Context context;
	public final String fallbackToken;
	public final BackgroundTask listener;
	public final PrefsStore sharedPrefHelper;

	public FcmTokenListener(Context context, String fallbackToken, BackgroundTask listener, PrefsStore sharedPrefHelper) {
		this.context = context;
		this.fallbackToken = fallbackToken;
		this.listener = listener;
		this.sharedPrefHelper = sharedPrefHelper;
	}

	@Override
	public final void onComplete(Task task) {
		Context $context = this.context;
		String $fallbackToken = this.fallbackToken;
		BackgroundTask $listener = this.listener;
		PrefsStore $sharedPrefHelper = this.sharedPrefHelper;
		Intrinsics.checkNotNullParameter($context, "$context");
		// The listener is later cast to TaskCallbackAdapter, so any other BackgroundTask throws
		// ClassCastException.
		Intrinsics.checkNotNullParameter($listener, "$listener");
		Intrinsics.checkNotNullParameter($sharedPrefHelper, "$sharedPrefHelper");
		Intrinsics.checkNotNullParameter(task, "task");
		if (!task.isSuccessful()) {
			LogUtils.d($context, "FCM", "Fetching FCM registration token failed");
			GeneralUtils.logException(task.getException());
			// The fallback is used only when it is non-null and non-empty; otherwise nothing is
			// registered and nothing is saved.
			if ($fallbackToken != null && ((CharSequence) $fallbackToken).length() > 0) {
				((TaskCallbackAdapter) $listener).registerGcmToken($fallbackToken);
			}
			return;
		}
		String str = (String) task.getResult();
		Intrinsics.checkNotNullExpressionValue(str, "tokenNew");
		$sharedPrefHelper.saveFirebaseToken(str);
		((TaskCallbackAdapter) $listener).registerGcmToken(str);
		LogUtils.d($context, "FCM Token", str);
	}
}
