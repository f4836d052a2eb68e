/*
 * Runs after the chat SDK reports that a push token was unregistered. It fetches the current FCM
 * token and re-registers it for the chat user through FcmTokenListener and TaskCallbackAdapter,
 * with the stored "FIREBASE_TOKEN" preference as the fallback.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBird;

import kotlin.jvm.internal.Intrinsics;

/** Context, PrefsStore and the token handler for onUnregistered(). */
public final class SessionCleaner implements SendBird.UnregisterPushTokenHandler {
	public final Object context;
	public final Object prefHelper;
	public final Object listener;

	public SessionCleaner(Object context, Object prefHelper, Object listener) {
		this.context = context;
		this.prefHelper = prefHelper;
		this.listener = listener;
	}

	@Override
	public void onUnregistered(SendBirdException e) {
		// The Object fields are cast here, so values of any other type fail with
		// ClassCastException.
		Context appContext = (Context) context;
		PrefsStore prefs = (PrefsStore) this.prefHelper;
		SendBird.RegisterPushTokenWithStatusHandler handler = (SendBird.RegisterPushTokenWithStatusHandler) this.listener;

		TaskCallbackAdapter tokenCallback = new TaskCallbackAdapter(handler, 0);

		Intrinsics.checkNotNullParameter(appContext, "context");

		String fallbackToken = prefs.getString("FIREBASE_TOKEN", null);
		// The SendBirdException is not inspected, so the token fetch runs whether or not
		// unregistration succeeded.
		FirebaseMessaging instance = FirebaseMessaging.getInstance();
		Task tokenTask = instance.getToken();
		tokenTask.addOnCompleteListener(new FcmTokenListener(appContext, fallbackToken, tokenCallback, prefs));
	}
}
