/*
 * Shared instances KIND_0 to KIND_8 differ only by kind, and d and f switch on that field. d
 * rebuilds objects from a Bundle, reading each field under a generated key and substituting a
 * default when a value is absent. Kind 6 decodes its nested group through the e0_2.d instance,
 * cast to this class. f turns features on for the given kind, and then answers any task with a
 * fixed value.
 */
package app.bridge;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.p;
import com.google.common.collect.r0_2;
import com.sendbird.android.r6_2;

import app.tasks.Markers;

import fh.j_2;

import java.util.ArrayList;
import java.util.Objects;

import pc.m_2;

import we.e0_2;

import app.util3.g_2;

public final class BundleableFactory implements r6_2.b_2, m_2.a_2, com.google.android.exoplayer2.f_2.a_2, Continuation {
    public static final BundleableFactory KIND_0 = new BundleableFactory(0);
    public static final BundleableFactory KIND_1 = new BundleableFactory(1);
    public static final BundleableFactory KIND_2 = new BundleableFactory(2);
    public static final BundleableFactory KIND_3 = new BundleableFactory(3);
    public static final BundleableFactory KIND_4 = new BundleableFactory(4);
    public static final BundleableFactory KIND_5 = new BundleableFactory(5);
    public static final BundleableFactory KIND_6 = new BundleableFactory(6);
    public static final BundleableFactory KIND_7 = new BundleableFactory(7);
    public static final BundleableFactory KIND_8 = new BundleableFactory(8);
    /**
     * Set once at construction; it selects the branch in d and f and is ignored by then.
     */
    public final int kind;

    public BundleableFactory(int i) {
        this.kind = i;
    }

    @Override
    public com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        switch (this.kind) {
            case 4:
                {
                    // A missing key reads as 0 for each of the three ints.
                    int firstValue = bundle.getInt(i_2.a(0), 0);
                    int secondValue = bundle.getInt(i_2.a(1), 0);
                    int thirdValue = bundle.getInt(i_2.a(2), 0);
                    return new i_2(firstValue, secondValue, thirdValue);
                }
            case 5:
                {
                    // A missing string becomes empty. Each nested Bundle below falls back to a
                    // shared default object when absent and is otherwise decoded by that type's
                    // own creator.
                    String string = bundle.getString(q_2.c(0), "");
                    Objects.requireNonNull(string);
                    Bundle bundle1 = bundle.getBundle(q_2.c(1));
                    q_2.g_2 first = bundle1 == null ? q_2.g_2.f : (q_2.g_2) ((a4.c_2) q_2.g_2.g).d(bundle1);
                    Bundle bundle2 = bundle.getBundle(q_2.c(2));
                    r_2 second = bundle2 == null ? r_2.V : (r_2) ((zb.r_2) r_2.W).d(bundle2);
                    Bundle bundle3 = bundle.getBundle(q_2.c(3));
                    q_2.e_2 third = bundle3 == null ? q_2.e_2.g : (q_2.e_2) ((c5.a_2) q_2.d_2.f).d(bundle3);
                    Bundle bundle4 = bundle.getBundle(q_2.c(4));
                    q_2.j_2 fourth = bundle4 == null ? q_2.j_2.c : (q_2.j_2) ((g_2) q_2.j_2.d).d(bundle4);
                    // The third decoded value goes second into the constructor and null fills the
                    // third slot, so argument order differs from read order.
                    return new q_2(string, third, null, first, second, fourth);
                }
            case 6:
                {
                    com.google.android.exoplayer2.f_2.a_2<f0_2.a_2> infoCreator = f0_2.a_2.b;
                    com.google.android.exoplayer2.f_2.a_2<e0_2> groupCreator = e0_2.d;
                    Bundle groupBundle = bundle.getBundle(f0_2.a_2.h(0));
                    // Unlike the other fields, the group is required: a missing Bundle throws
                    // NullPointerException here.
                    Objects.requireNonNull(groupBundle);
                    e0_2 group = (e0_2) ((BundleableFactory) groupCreator).d(groupBundle);
                    // The group is decoded first because its format count sizes the fallback
                    // arrays for supports and selected.
                    int[] supports = j_2.a(bundle.getIntArray(f0_2.a_2.h(1)), new int[group.a]);
                    boolean[] selected = j_2.a(bundle.getBooleanArray(f0_2.a_2.h(3)), new boolean[group.a]);
                    boolean flag = bundle.getBoolean(f0_2.a_2.h(4), false);
                    return new f0_2.a_2(group, flag, supports, selected);
                }
            default:
                {
                    com.google.android.exoplayer2.f_2.a_2<e0_2> groupCreator = e0_2.d;
                    // Keys are the base-36 strings of 0 and 1, that is "0" and "1".
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    p formats;
                    // A missing format list gives an empty collection, so the group is built with
                    // zero formats, and with an empty name if the string is also absent.
                    if (parcelableArrayList == null) {
                        int ignored = com.google.common.collect.r_2.a;
                        formats = r0_2.c;
                    } else {
                        formats = qf.c_2.a(n_2.U, parcelableArrayList);
                    }
                    String string = bundle.getString(Integer.toString(1, 36), "");
                    return new e0_2(string, (n_2[]) formats.toArray(new n_2[0]));
                }
        }
    }

    @Override
    public void f(boolean z) {
        switch (this.kind) {
            case 1:
                // Kind 1 forwards z either way; kind 2 and the default branch act only when z is
                // true and do nothing on false.
                FacebookSdk.b(z);
                return;
            case 2:
                if (z) {
                    ec.a_2 instance = ec.a_2.a;
                    ec.a_2.a();
                }
                return;
            default:
                if (z) {
                    tc.b_2.a_2 companion = tc.b_2.a;
                    // Holding the companion's lock makes the check and the install of the
                    // uncaught-exception handler one step, so two concurrent enables cannot both
                    // install one.
                    synchronized (companion) {
                        FacebookSdk sdk = FacebookSdk.INSTANCE;
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            companion.a();
                        }
                        if (tc.b_2.a() != null) {
                            Log.w(tc.b_2.b(), "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            tc.b_2.c(new tc.b_2(defaultUncaughtExceptionHandler, null));
                            Thread.setDefaultUncaughtExceptionHandler(tc.b_2.a());
                        }
                    }
                    m_2 manager = m_2.a;
                    // These feature checks run outside the lock on every enable, even when the
                    // handler was already installed.
                    if (m_2.d(m_2.b_2.CrashShield)) {
                        rc.b_2.a();
                        uc.a_2 instance = uc.a_2.a;
                        uc.a_2.a();
                    }
                    if (m_2.d(m_2.b_2.ThreadCheck)) {
                        wc.a_2.a();
                    }
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        int value = Markers.value;
        // The task is never read; the result is always 403.
        return 403;
    }
}
