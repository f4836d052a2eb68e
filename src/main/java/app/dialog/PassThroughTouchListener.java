/*
 * Shared stateless touch listener that returns false for every event. It never consumes a touch,
 * so the view's normal handling goes on.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {

    public static final PassThroughTouchListener INSTANCE = new PassThroughTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

}
