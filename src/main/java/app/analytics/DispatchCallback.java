package app.analytics;

import android.content.Context;

import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import kotlin.jvm.internal.Intrinsics;

/**
 * The chat SDK's push-token removal handler (kind 0, a Context payload), as SendBirdErrorHandler
 * passes it; the merged player and channel-event branches, which nothing constructs, are cut.
 */
public final class DispatchCallback implements SendBird.UnregisterPushTokenHandler {
	public final int kind;
	public final Object payload;

	public DispatchCallback(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public void onUnregistered(SendBirdException e) {
		Context context = (Context) payload;
		Intrinsics.checkNotNullParameter(context, "$context");
		if (e == null) {
			LogUtils.d(context, "sendbird", "fcm removed");
		}
	}
}
