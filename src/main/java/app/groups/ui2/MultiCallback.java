package app.groups.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.groups.ui.LiveChatActivity;
import com.sendbird.android.SendBird;

import app.analytics.LogUtils;
import org.greenrobot.eventbus.EventBus;
import app.home.HomeFragment2;

import unnamed.EventNames;

/**
 * Implements two callback interfaces, but only onRefresh branches on kind. onDisconnected ignores
 * it and assumes its fixed owner type, so each instance is valid only for the interface it was
 * registered under.
 */
public final class MultiCallback implements SwipeRefreshLayout.OnRefreshListener, SendBird.DisconnectHandler {
    // Selects which callback the shared methods forward to.
    public final int kind;
    public final Object owner;

    public MultiCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                ((GroupFragment) this.owner).onRefreshClicked();
                return;
            // Any kind other than 0 reloads the home data, then posts the refresh event.
            default: {
                HomeFragment2 fragment = (HomeFragment2) this.owner;
                fragment.getHomeViewModel().loadHomeScreenData();
                EventBus.getDefault().post(EventNames.refreshEvent());
                return;
            }
        }
    }

    @Override
    public void onDisconnected() {
        // Owner must be a LiveChatActivity. The only action is a log entry.
        LiveChatActivity activity = (LiveChatActivity) this.owner;
        LogUtils.log(activity, "sendbird sync", "disconnected");
    }
}
