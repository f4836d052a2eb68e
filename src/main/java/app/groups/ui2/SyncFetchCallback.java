/*
 * Completion callback for a message fetch. If the fragment still has an activity, it logs the
 * fetch and hands timestamp and forceRefresh to GroupChatFragment.onInitialMessagesFetched on the
 * UI thread, whatever error argument it receives.
 */
package app.groups.ui2;

import android.content.Context;

import app.analytics.LogUtils;

import app.handlers.ChannelQueryCallback;

import com.sendbird.android.SendBirdException;

public final class SyncFetchCallback implements ChannelQueryCallback {
    public final long timestamp;

    public final GroupChatFragment fragment;
    public final boolean forceRefresh;

    @Override
    public final void onComplete(SendBirdException e) {
        if (fragment.getActivity() != null) {
            Context context = fragment.getContext();
            if (context != null) LogUtils.logWithTag(context, "SyncManager", "Messages fetched");
            // onComplete may run off the main thread, so the fragment update is posted with
            // runOnUiThread. That call runs at once when already on the UI thread.
            fragment.requireActivity().runOnUiThread(() -> fragment.onInitialMessagesFetched(timestamp, forceRefresh));
        }
    }

    public SyncFetchCallback(GroupChatFragment fragment, long timestamp, boolean forceRefresh) {
        this.fragment = fragment;
        this.timestamp = timestamp;
        this.forceRefresh = forceRefresh;
    }
}
