/*
 * A Runnable that holds two untyped values, and its kind decides how run casts and uses them. Kind
 * 1 passes both to the static b_2.a_2.d as a listener and an Exception. Kind 0 delivers stored
 * responses to per-request callbacks, then notifies the batch callbacks. Other kinds call a on a
 * ph.p target with an mi.b_2. Values that do not match the kind's types throw ClassCastException
 * in run.
 */
package app.util3;

import android.util.Pair;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeferredRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public final void run() {
        switch (kind) {
            case 1: {
                com.google.android.exoplayer2.audio.b_2.a_2.d((com.google.android.exoplayer2.audio.b_2.a_2)first, (Exception)second);
                break;
            }
            case 0: {
                ArrayList callbacks = (ArrayList)first;
                RequestBatch requestBatch = (RequestBatch)second;
                // Each pair holds a request callback and its Response, and every one runs before
                // any batch callback.
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    Pair pair = (Pair)iterator.next();
                    Object callback = pair.first;
                    ((GraphRequest.b_2)callback).onCompleted((Response)pair.second);
                }
                // Batch callbacks receive the whole batch, in the order getCallbacks returns them.
                iterator = requestBatch.getCallbacks().iterator();
                while (iterator.hasNext()) {
                    RequestBatch.BatchCallback batchCallback = (RequestBatch.BatchCallback)iterator.next();
                    batchCallback.onBatchCompleted(requestBatch);
                }
                break;
            }
            default: {
                ph.p target = (ph.p)this.first;
                mi.b_2 argument = (mi.b_2)this.second;
                // The static read is not used.
                int staticValue = ph.j_2.b;
                target.a(argument);
            }
        }
    }

    public DeferredRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
