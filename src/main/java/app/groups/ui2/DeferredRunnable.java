package app.groups.ui2;

import android.net.Uri;

import runtime.IntRef;

/**
 * Runnable whose target and argument must match the casts of the chosen case. Every type other
 * than 0 and 1 reports a size change to the video dispatcher.
 */
public final class DeferredRunnable implements Runnable {
    public final int type;

    public final Object target;
    public final Object argument;
    public DeferredRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // type selects which action runs on target and argument
        switch(type){
            case 0:{
                CreatePollFragment.refreshSubmitState((CreatePollFragment) target, (IntRef) argument);
                break;
            }
            case 1:{
                com.google.android.exoplayer2.source.hls.playlist.a_2.c_2.a((com.google.android.exoplayer2.source.hls.playlist.a_2.c_2) target, (Uri) argument);
                break;
            }
            default:{
                video.VideoEvents.Dispatcher.notifySizeChanged((video.VideoEvents.Dispatcher) target, (video.VideoDimensions) argument);
                break;
            }
        }
    }
}
