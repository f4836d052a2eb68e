/*
 * Implements five callback interfaces in one stateless class, so any of the five static instances
 * can serve any of those roles. Each method takes an untyped argument and casts it to the type it
 * expects, so a caller passing another type gets a ClassCastException. The device-type method asks
 * the package manager for hardware features, and the bundle method rebuilds an object from flags
 * stored in a Bundle.
 */
package app.login;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.android.exoplayer2.d0_2;

import un.o_2;

/**
 * Shared stateless implementations of several callback interfaces.
 */
public final class PlatformHelper implements TextLayoutFactory, qf.q_2.a_2,
    com.google.android.exoplayer2.f_2.a_2, kj.g_2.a_2, hd.e_2 {
    public static final PlatformHelper bundleFactory = new PlatformHelper();
    public static final PlatformHelper deviceClassifier = new PlatformHelper();
    public static final PlatformHelper playerFactory = new PlatformHelper();
    public static final PlatformHelper textFactory = new PlatformHelper();
    public static final PlatformHelper responseMapper = new PlatformHelper();

    @Override
    public TextLayout createLayout(s1.a_2 descriptor) {
        TextLayoutFactory.Companion companion = TextLayoutFactory.Companion.INSTANCE;
        o_2.f(descriptor, "text");
        int i = Callback.DEFAULT_CODE;
        return new TextLayout(descriptor, Callback.Companion.INSTANCE.getDefault());
    }

    /**
     * Order decides ties: a device that reports both the television and watch features is classed
     * "tv". The automotive and embedded checks run only from API 23 and API 26 up. If nothing
     * matches, the result is an empty string.
     */
    @Override
    public String b(Object context) {
        Context context2 = (Context) context;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (context2.getPackageManager().hasSystemFeature("android.hardware.type.television"))
            return "tv";
        if (context2.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
            return "watch";
        if (sdkVersion >= 23 && context2.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
            return "auto";
        if (sdkVersion >= 26 && context2.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
            return "embedded";
        return "";
    }

    /**
     * A missing int key reads as -1 and missing boolean keys read as false. For example, a bundle
     * whose key 1 flag is false uses the no-argument constructor, whatever key 2 holds. If key 1
     * is true, the key 2 flag goes to the constructor.
     */
    @Override
    public com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        qf.a_2.a(bundle.getInt(d0_2.a(0), -1) == 3);
        return bundle.getBoolean(d0_2.a(1), false)
            ? new d0_2(bundle.getBoolean(d0_2.a(2), false))
            : new d0_2();
    }

    @Override
    public Object apply(Object text) {
        return ai.a_2.a((wh.a0_2) text);
    }

    @Override
    public void invoke(Object player) {
        ((com.google.android.exoplayer2.w_2.d_2) player).c0();
    }
}
