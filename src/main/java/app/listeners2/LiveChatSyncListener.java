/*
 * Handles completion of a ChannelQueryCallback for a live chat activity. On an error it shows a
 * short toast and queues a cache-clearing task. On success it reads the channel url and the user
 * values from the activity's session, then starts a SendBird connection. The ConnectHandler for
 * that connection carries those values together with a new LiveChatChannelCallback.
 */
package app.listeners2;

import android.widget.Toast;

import com.syvedex.R;
import com.syvedex.groups.ui.LiveChatActivity;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBird;

import app.analytics.LogUtils;
import app.analytics.PrefsStore;
import app.bridge.ConnectHandler;
import app.chunk.AppConfig;
import app.chunk.ClearCacheTask;
import app.chunk.DbTaskRunner;
import app.handlers.ChannelQueryCallback;
import app.logging.Logger2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LiveChatSyncListener implements ChannelQueryCallback {

    public final LiveChatActivity activity;

    public LiveChatSyncListener(LiveChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(SendBirdException sendBirdException) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (sendBirdException != null) {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            AppConfig appConfig = AppConfig.getInstance();
            // A null AppConfig instance throws here, before anything is logged or queued.
            Objects.requireNonNull(appConfig);
            Logger2.log("clearCache");
            DbTaskRunner.submit(new ClearCacheTask(appConfig));
        } else {
            LogUtils.logWithDefaultTag(activity, ">>>", "SyncManagerSetup");
            PrefsStore sharedPrefHelper = activity.getSharedPrefHelper();
            // Each value comes from a separate getSession() call on the activity.
            String channelUrl = activity.getSession().getChannelUrl();
            String userKey = activity.getSession().getUserKey();
            String accessToken = activity.getSession().getAccessToken();
            String userType = activity.getSession().getUserType();
            LiveChatChannelCallback liveChatChannelCallback = new LiveChatChannelCallback(activity);
            // A null prefs helper fails here, after the callback is built but before connect is
            // called.
            Intrinsics.checkNotNullParameter(sharedPrefHelper, "sharedPrefHelper");
            // channelUrl goes both to SendBird.connect and into ConnectHandler.
            SendBird.connect(channelUrl, new ConnectHandler(activity, liveChatChannelCallback, channelUrl, sharedPrefHelper, userType, userKey, accessToken));
        }
    }
}
