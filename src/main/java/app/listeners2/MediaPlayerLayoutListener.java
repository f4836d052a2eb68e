/*
 * One-shot global layout listener for a media player activity. On the first layout pass it
 * unregisters itself from the player container's view tree and marks the activity's layout as
 * ready. It then applies the landscape or portrait layout chosen at construction.
 */
package app.listeners2;

import android.view.ViewTreeObserver;

import com.syvedex.groups.ui.MediaPlayerActivity;

public class MediaPlayerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MediaPlayerActivity activity;
    public final boolean landscape;


    public MediaPlayerLayoutListener(MediaPlayerActivity activity, boolean landscape) {
        this.activity = activity;
        this.landscape = landscape;
    }


    @Override
    public void onGlobalLayout() {
        MediaPlayerActivity.getPlayerContainer(activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        MediaPlayerActivity.setLayoutReady(activity, true);
        if (landscape) activity.applyLandscapeLayout();
        else activity.applyPortraitLayout();
    }
}
