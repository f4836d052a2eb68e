/*
 * A Runnable that reports a stored position and duration by casting its callback to
 * GraphRequest.f_2. Because the cast happens only in run, a callback of another type throws
 * ClassCastException then, not at construction.
 */
package app.util3;

import com.facebook.GraphRequest;

public final class ProgressNotifier implements Runnable {
    public final GraphRequest.b_2 callback;
    public final long      position;
    public final long      duration;

    public final void run() {
        ((GraphRequest.f_2) callback).a(position, duration);
    }

    public ProgressNotifier(GraphRequest.b_2 callback, long position, long duration) {
        this.callback = callback;
        this.position = position;
        this.duration = duration;
    }
}
