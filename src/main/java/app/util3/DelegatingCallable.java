/*
 * A Callable whose kind picks the work: kind 0 returns FacebookSdk.d for a FacebookSdk.b_2 target,
 * and any other kind returns the length of the array from the h2_2.a_2 target's a, boxed as an
 * Integer.
 */
package app.util3;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

import rm.h2_2;

public final class DelegatingCallable implements Callable {
    public final Object target;
    public final int kind;

    public Object call() throws Exception {
        switch (kind) {
            case 0: {
                return FacebookSdk.d((FacebookSdk.b_2)target);
            }
            default: {
                int staticValue = h2_2.a;
                return ((h2_2.a_2)target).a().length;
            }
        }
    }

    public DelegatingCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
