/*
 * Behavior is chosen by an integer kind fixed at construction, and the shared instances kindZero
 * to kindSix carry kinds 0 to 6. d rebuilds an object from a Bundle and is the only method that
 * reads kind. Kind 3 reads seven entries into an xe.a_2.a_3. Kind 2 fills a j_2 builder from a
 * Uri, a string and a nested Bundle. Every other kind reads two indices and an int array into an
 * nf.l_2.e_2. f, then and transform behave the same for every kind.
 */
package app.util3;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.intercom.android.sdk.state.State;
import io.intercom.android.sdk.store.Store;

import java.util.ArrayList;
import java.util.Objects;

public final class BundleFactoryDispatch implements FacebookSdk.a_2, pc.m_2.a_2, com.google.android.exoplayer2.f_2.a_2, SuccessContinuation, Store.Selector {
    public static final BundleFactoryDispatch kindZero = new BundleFactoryDispatch(0);
    public static final BundleFactoryDispatch kindOne = new BundleFactoryDispatch(1);
    public static final BundleFactoryDispatch kindTwo = new BundleFactoryDispatch(2);
    public static final BundleFactoryDispatch kindThree = new BundleFactoryDispatch(3);
    public static final BundleFactoryDispatch kindFour = new BundleFactoryDispatch(4);
    public static final BundleFactoryDispatch kindFive = new BundleFactoryDispatch(5);
    public static final BundleFactoryDispatch kindSix = new BundleFactoryDispatch(6);
    /**
     * Read only by d; f, then and transform ignore it.
     */
    public final int kind;

    public BundleFactoryDispatch(int i) {
        this.kind = i;
    }

    @Override
    public com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        switch (this.kind) {
            case 3: {
                // The keys come from xe.a_2.a_3.c with indices 0 to 6, so the writing side must
                // use the same indices or every read falls back to its default.
                String firstLongKey = xe.a_2.a_3.c(0);
                long firstLong = bundle.getLong(firstLongKey);
                String indexKey = xe.a_2.a_3.c(1);
                // A missing index reads as -1. Missing longs read as 0 and the missing flag as
                // false, by the Bundle defaults.
                int adGroupIndex = bundle.getInt(indexKey, -1);
                String urisKey = xe.a_2.a_3.c(2);
                ArrayList<Uri> uriList = bundle.getParcelableArrayList(urisKey);
                String intsKey = xe.a_2.a_3.c(3);
                int[] intValues = bundle.getIntArray(intsKey);
                String longsKey = xe.a_2.a_3.c(4);
                long[] longValues = bundle.getLongArray(longsKey);
                String lastLongKey = xe.a_2.a_3.c(5);
                long lastLong = bundle.getLong(lastLongKey);
                String flagKey = xe.a_2.a_3.c(6);
                boolean flag = bundle.getBoolean(flagKey);
                // Absent arrays become empty arrays, so the constructor never receives null; for
                // example, a bundle with no Uri list yields uris of length 0.
                int[] ints = intValues != null ? intValues : new int[0];
                Uri[] uris = uriList != null ? uriList.toArray(new Uri[0]) : new Uri[0];
                long[] longs = longValues != null ? longValues : new long[0];
                return new xe.a_2.a_3(firstLong, adGroupIndex, ints, uris, longs, lastLong, flag);
            }
            case 2: {
                String uriKey = com.google.android.exoplayer2.q_2.j_2.a(0);
                Uri uri = (Uri)bundle.getParcelable(uriKey);
                String textKey = com.google.android.exoplayer2.q_2.j_2.a(1);
                String text = bundle.getString(textKey);
                String extrasKey = com.google.android.exoplayer2.q_2.j_2.a(2);
                Bundle extras = bundle.getBundle(extrasKey);
                // The builder takes uri, text and extras as read, so each may be null when its key
                // is absent.
                com.google.android.exoplayer2.q_2.j_2.a_2 builder = new com.google.android.exoplayer2.q_2.j_2.a_2();
                builder.d(uri);
                builder.e(text);
                builder.c(extras);
                com.google.android.exoplayer2.q_2.j_2 result = new com.google.android.exoplayer2.q_2.j_2(builder, null);
                return result;
            }
            default: {
                String firstIndexKey = nf.l_2.e_2.a(0);
                int firstIndex = bundle.getInt(firstIndexKey, -1);
                String indicesKey = nf.l_2.e_2.a(1);
                int[] indices = bundle.getIntArray(indicesKey);
                String secondIndexKey = nf.l_2.e_2.a(2);
                int secondIndex = bundle.getInt(secondIndexKey, -1);
                // Both indices default to -1 when missing, so valid is false if either key is
                // absent or negative; for example, first 2 and second -1 give false. qf.a_2.a
                // receives this flag before construction.
                boolean valid = (firstIndex < 0 || secondIndex < 0) ? false : true;
                qf.a_2.a(valid);
                // A missing int array throws NullPointerException here and never reaches the
                // constructor.
                Objects.requireNonNull(indices);
                nf.l_2.e_2 result = new nf.l_2.e_2(firstIndex, indices, secondIndex);
                return result;
            }
        }
    }

    @Override
    public void f(boolean enabled) {
        // Only true triggers gc.c_2.a; false does nothing.
        if (enabled) {
            gc.c_2.a();
        }
    }

    @Override
    public Task then(Object result) {
        // The cast throws ClassCastException for any other type; the value is otherwise unused,
        // and the returned Task always completes with null.
        com.google.firebase.remoteconfig.internal.a_2 container = (com.google.firebase.remoteconfig.internal.a_2)result;
        return Tasks.forResult((Object)null);
    }

    @Override
    public Object transform(Object value) {
        // Throws ClassCastException if value is not an Intercom State.
        return ((State)value).programmaticCarouselState();
    }
}
