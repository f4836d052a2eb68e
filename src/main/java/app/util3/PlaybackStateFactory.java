/*
 * d ignores kind and rebuilds an e0_2.b_2 from five Bundle entries keyed by b_2.p(0) to p(4). f
 * forwards the flag to FacebookSdk.a for kind 0; other kinds call d_2.b only on true.
 */
package app.util3;

import android.os.Bundle;

import app.tapaction.d_2;

import com.facebook.FacebookSdk;

public final class PlaybackStateFactory implements pc.m_2.a_2, com.google.android.exoplayer2.f_2.a_2 {
    public static final PlaybackStateFactory kindZero = new PlaybackStateFactory(0);
    public static final PlaybackStateFactory kindOne = new PlaybackStateFactory(1);
    public static final PlaybackStateFactory kindTwo = new PlaybackStateFactory(2);
    public final int kind;

    public PlaybackStateFactory(int i) {
        this.kind = i;
    }

    @Override
    public com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        // Missing entries default to index 0, firstTime -9223372036854775807 (Long.MIN_VALUE + 1),
        // secondTime 0 and flag false.
        int index = bundle.getInt(com.google.android.exoplayer2.e0_2.b_2.p(0), 0);
        long firstTime = bundle.getLong(com.google.android.exoplayer2.e0_2.b_2.p(1), -9223372036854775807L);
        long secondTime = bundle.getLong(com.google.android.exoplayer2.e0_2.b_2.p(2), 0L);
        boolean flag = bundle.getBoolean(com.google.android.exoplayer2.e0_2.b_2.p(3));
        Bundle nestedBundle = bundle.getBundle(com.google.android.exoplayer2.e0_2.b_2.p(4));
        // A nested bundle is decoded through the factory held in xe.a_2.g; when it is absent, the
        // shared xe.a_2.f is used.
        xe.a_2 state = nestedBundle != null ? (xe.a_2)((a4.c_2)xe.a_2.g).d(nestedBundle) : xe.a_2.f;
        com.google.android.exoplayer2.e0_2.b_2 period = new com.google.android.exoplayer2.e0_2.b_2();
        // q receives null for its first two arguments, then the values read above in key order.
        period.q(null, null, index, firstTime, secondTime, state, flag);
        return period;
    }

    @Override
    public void f(boolean enabled) {
        switch (this.kind) {
            case 0: {
                FacebookSdk.a(enabled);
                return;
            }
            default: {
                if (!enabled) return;
                d_2.b();
            }
        }
    }
}
