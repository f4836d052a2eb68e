/*
 * One object serves three callback interfaces, with target and kind fixed at construction. Tab
 * setup forwards to an image picker activity, listener-set events deliver a video size to player
 * listeners, and the feature check saves an error report. Which callback can run depends on what
 * type target holds.
 */
package app.profile.clubswitch;

import com.syvedex.profile.ui.activity.ImagePickerActivity;
import com.facebook.FacebookException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

public final class MultiCallbackListener implements TabLayoutMediator.TabConfigurationStrategy, FeatureManager.Callback, ListenerSet.Event {

    public final Object target;
    public final int kind;

    public MultiCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Valid only when target is an ImagePickerActivity; kind is ignored here.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ((ImagePickerActivity) target).configureTab(tab, position);
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            // Kind 2 expects a VideoSize target; the merged class's other kinds called an ExoPlayer
            // analytics callback under a name with no public counterpart.
            case 2:
                {
                    VideoSize eventValue = (VideoSize) target;
                    ((Player.Listener) listener).onVideoSizeChanged(eventValue);
                    return;
                }
            default:
                // Any kind but 2 fails at the first dispatched event, not at construction.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Here target must be the report's text; the cast fails for any other type.
        String text = (String) target;
        if (enabled) {
            try {
                // Nothing is written when the feature is disabled. Any exception from building or
                // saving the report is caught, so the callback never throws.
                new ErrorReportData(text).save();
            } catch (Exception ignored) {
            }
        }
    }
}
