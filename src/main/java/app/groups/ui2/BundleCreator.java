/*
 * Rebuilds a video.VideoDimensions value from a Bundle, through one shared instance that holds no
 * state.
 */
package app.groups.ui2;

import android.os.Bundle;

public final class BundleCreator implements com.sendbird.android.GroupChannel.i_2, com.google.android.exoplayer2.f_2.a_2 {

    @Override
    public com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        int first = bundle.getInt(video.VideoDimensions.fieldKey(0), 0);
        int second = bundle.getInt(video.VideoDimensions.fieldKey(1), 0);
        int third = bundle.getInt(video.VideoDimensions.fieldKey(2), 0);
        // A missing key falls back to 0 for the three ints and 1.0 for the float, so an empty
        // Bundle gives VideoDimensions(0, 0, 0, 1.0).
        float speed = bundle.getFloat(video.VideoDimensions.fieldKey(3), 1.0F);
        return new video.VideoDimensions(first, second, third, speed);
    }

    public static final BundleCreator instance = new BundleCreator();
}
