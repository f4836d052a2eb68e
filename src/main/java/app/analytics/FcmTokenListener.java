/*
 * Handles the result of an FCM token fetch. On success the token is saved through PrefsStore,
 * passed to the TaskCallbackAdapter for chat push registration, and logged. On failure the error
 * is logged, and a non-empty fallback token, if one was supplied, is registered instead.
 */
package app.analytics;

import android.content.Context;

import app.util2.LoggingKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener implements OnCompleteListener {

	public final Context context;
	public final String fallbackToken;
	public final TaskCallbackAdapter listener;
	public final PrefsStore sharedPrefHelper;

	public FcmTokenListener(Context context, String fallbackToken, TaskCallbackAdapter listener, PrefsStore sharedPrefHelper) {
		this.context = context;
		this.fallbackToken = fallbackToken;
		this.listener = listener;
		this.sharedPrefHelper = sharedPrefHelper;
	}

	@Override
	public final void onComplete(Task task) {
		Intrinsics.checkNotNullParameter(context, "$context");
		Intrinsics.checkNotNullParameter(listener, "$listener");
		Intrinsics.checkNotNullParameter(sharedPrefHelper, "$sharedPrefHelper");
		if (!task.isSuccessful()) {
			LogUtils.d(context, "FCM", "Fetching FCM registration token failed");
			LoggingKt.logExceptionOf(task.getException());
			// A null or empty fallback means a failed fetch registers nothing at all.
			if (fallbackToken != null && fallbackToken.length() > 0) {
				listener.registerGcmToken(fallbackToken);
			}
			return;
		}
		String token = (String) task.getResult();
		Intrinsics.checkNotNullExpressionValue(token, "tokenNew");
		// The new token is saved before registration is attempted, so it is stored even if
		// registration later fails.
		sharedPrefHelper.saveFirebaseToken(token);
		listener.registerGcmToken(token);
		LogUtils.d(context, "FCM Token", token);
	}
}
