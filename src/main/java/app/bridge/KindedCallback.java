/*
 * Eight shared instances differ only by kind, which selects behaviour in f and d; the other
 * callbacks ignore it. Besides those, it releases a wrapped resource, resets AppConfig after a
 * SendBird call that reports an exception, ranks codecs by name, and answers any task with -1.
 */
package app.bridge;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.n_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.sendbird.android.SendBirdException;

import app.handlers.ChannelQueryCallback;
import app.chunk.AppConfig;
import app.tasks.Markers;

import pc.m_2;

import qf.h_2;
import qf.j0_2;

import we.y_2;

public final class KindedCallback implements ChannelQueryCallback, m_2.a_2, com.google.android.exoplayer2.f_2.a_2,
        MediaCodecUtil.f_2, h_2, Continuation {
    public static final KindedCallback KIND_0 = new KindedCallback(0);
    public static final KindedCallback KIND_1 = new KindedCallback(1);
    public static final KindedCallback KIND_2 = new KindedCallback(2);
    public static final KindedCallback KIND_3 = new KindedCallback(3);
    public static final KindedCallback KIND_4 = new KindedCallback(4);
    public static final KindedCallback KIND_5 = new KindedCallback(5);
    public static final KindedCallback KIND_6 = new KindedCallback(6);
    public static final KindedCallback KIND_7 = new KindedCallback(7);

    public final int kind;

    public KindedCallback(int i) {
        this.kind = i;
    }

    @Override
    public void a(Object obj) {
        ((y_2.c_2) obj).b.release();
    }

    @Override
    public void onComplete(SendBirdException e) {
        // Only a non-null exception triggers the reset; otherwise AppConfig is left untouched.
        if (e != null) {
            AppConfig.getInstance().reset();
        }
    }

    @Override
    public int c(Object obj) {
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) obj;
        int i = MediaCodecUtil.a;
        String str = codecInfo.a;
        // Names with these prefixes score 1, and other names score 0. The MTK raw decoder is the
        // exception: it scores -1 when j0_2.a is below 26 (for example 23) and 0 from 26 on.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (j0_2.a >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public void f(boolean z) {
        switch (kind) {
            // Kind 1 forwards z either way; other kinds act only when z is true.
            case 1:
                FacebookSdk.e(z);
                return;
            default:
                if (z) {
                    kc.a_2 instance = kc.a_2.a;
                    kc.a_2.a();
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        int value = Markers.value;
        return -1;
    }

    @Override
    public com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        switch (kind) {
            case 3:
                // Kind 3 decodes an n_2; every other kind decodes an e0_2.d_2.
                return n_2.a(bundle);
            default:
                return e0_2.d_2.a(bundle);
        }
    }
}
