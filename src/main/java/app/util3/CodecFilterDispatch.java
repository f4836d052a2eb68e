/*
 * The shared instances differ only by the integer kind, which f and d switch on. c ignores kind
 * and scores a codec 1 when its name field a starts with "OMX.google", otherwise 0. For kind 0, f
 * forwards the flag to FacebookSdk.g. For other kinds, f runs h0_2.V on true, inside a guard keyed
 * on ic.e_2. d restores an o_2 for kind 2 and an f0_2 holding a converted list for other kinds.
 */
package app.util3;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.d_2;
import com.google.common.collect.r0_2;

import java.util.ArrayList;

import pc.h0_2;

public final class CodecFilterDispatch implements pc.m_2.a_2, com.google.android.exoplayer2.f_2.a_2, MediaCodecUtil.f_2, qf.h_2 {
    public static final CodecFilterDispatch kindZero = new CodecFilterDispatch(0);
    public static final CodecFilterDispatch kindOne = new CodecFilterDispatch(1);
    public static final CodecFilterDispatch kindTwo = new CodecFilterDispatch(2);
    public static final CodecFilterDispatch kindFour = new CodecFilterDispatch(4);
    public static final CodecFilterDispatch kindFive = new CodecFilterDispatch(5);
    public final int kind;

    public CodecFilterDispatch(int i) {
        this.kind = i;
    }

    @Override
    public int c(Object candidate) {
        d_2 codecInfo = (d_2) candidate;
        // The static read does not feed the result.
        int staticValue = MediaCodecUtil.a;
        // For example, "OMX.google.aac.decoder" scores 1 and "c2.android.aac.decoder" scores 0;
        // the match is case-sensitive.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void f(boolean enabled) {
        switch (this.kind) {
            case 0: {
                FacebookSdk.g(enabled);
                return;
            }
            default: {
                if (!enabled) return;
                ic.e_2 instance = ic.e_2.a;
                // When uc.a_2.c reports true for ic.e_2 the call is skipped. Any Throwable from it
                // goes to uc.a_2.b with the same class and is not rethrown.
                if (uc.a_2.c(ic.e_2.class)) return;
                try {
                    h0_2.V(ic.d_2.a);
                    return;
                }
                catch (Throwable throwable) {
                    uc.a_2.b(throwable, ic.e_2.class);
                }
                return;
            }
        }
    }

    /**
     * The argument is ignored.
     */
    @Override
    public void a(Object value) {
    }

    @Override
    public com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        switch (this.kind) {
            case 2: {
                String typeKey = com.google.android.exoplayer2.o_2.a(0);
                // Key 0 must hold 0; an absent key reads as -1, so qf.a_2.a receives false.
                boolean typeMatches = bundle.getInt(typeKey, -1) == 0;
                qf.a_2.a(typeMatches);
                String ratedKey = com.google.android.exoplayer2.o_2.a(1);
                boolean rated = bundle.getBoolean(ratedKey, false);
                // Without the rated flag an o_2 from the no-argument constructor is returned and
                // key 2 is never read. With it, key 2 (default false) becomes the stored value.
                if (rated) {
                    String valueKey = com.google.android.exoplayer2.o_2.a(2);
                    boolean value = bundle.getBoolean(valueKey, false);
                    com.google.android.exoplayer2.o_2 rating = new com.google.android.exoplayer2.o_2(value);
                    return rating;
                }
                return new com.google.android.exoplayer2.o_2();
            }
            default: {
                f0_2 emptyInstance = f0_2.a;
                // 0 in base 36 is "0", so the list is stored under key "0".
                String key = Integer.toString(0, 36);
                ArrayList list = bundle.getParcelableArrayList(key);
                com.google.common.collect.r_2 items;
                // A missing list falls back to the shared r0_2.c rather than null. Otherwise each
                // entry is converted by qf.c_2.a using f0_2.a_2.b.
                if (list == null) {
                    int staticValue = com.google.common.collect.r_2.a;
                    items = r0_2.c;
                } else {
                    items = qf.c_2.a(f0_2.a_2.b, list);
                }
                f0_2 result = new f0_2(items);
                return result;
            }
        }
    }
}
