package app.analytics;

import android.content.Context;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.u5_2;

import events.ChannelEvent;
import events.EventChannel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.ListenerNotifier;

import player.PlayerStateInfo;

import processing.ChannelEventProcessor;

/**
 * The payload type depends on the interface in use: a Context for a(), a PlayerStateInfo or List
 * for invoke(), and a ChannelEventProcessor for handle().
 */
public final class DispatchCallback implements u5_2.v_2, ListenerNotifier.Action, EventChannel.Handler {
	public final int kind;
	public final Object payload;

	public DispatchCallback(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public void a(SendBirdException e) {
		Context $context = (Context) payload;
		Intrinsics.checkNotNullParameter($context, "$context");
		if (e != null) {
			LogUtils.d($context, "sendbird", "fcm removed");
		}
	}

	@Override
	public void invoke(Object listener) {
		// Kind 1 expects a PlayerStateInfo payload and every other kind a List, so a mismatched
		// pair throws ClassCastException.
		switch (kind) {
			case 1: {
				com.google.android.exoplayer2.w_2.d_2 obj = (com.google.android.exoplayer2.w_2.d_2) listener;
				obj.n0(com.google.android.exoplayer2.k_2.K0((PlayerStateInfo) payload));
				return;
			}
			default: {
				com.google.android.exoplayer2.w_2.d_2 obj = (com.google.android.exoplayer2.w_2.d_2) listener;
				obj.r((List) payload);
			}
		}
	}

	@Override
	public void handle(ChannelEvent event) {
		ChannelEventProcessor.handleEvent((ChannelEventProcessor) payload, event);
	}
}
