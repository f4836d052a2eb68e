/*
 * Forwards each touch on the view it is set on to GroupChatFragment's static handler, then returns
 * false so the touch is not consumed.
 */
package app.groups.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    public final GroupChatFragment presenter;

    public TouchForwarder(GroupChatFragment groupChatFragment) {
        this.presenter = groupChatFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GroupChatFragment.onLiveToggleTouch(this.presenter, view, motionEvent);
        return false;
    }
}
