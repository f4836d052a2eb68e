/*
 * Declares one callback that receives a view and an Action. The Action subclasses are final and
 * carry no fields, so a handler can tell actions apart only by their type, for example with
 * instanceof checks.
 */
package app.accessibility;

import android.view.View;

public interface ActionHandler {

    boolean handle(View view, Action action);

    public abstract static class Action {
    }

    public final static class DragAction extends Action {
    }

    public final static class FlingAction extends Action {
    }

    public final static class LongPressAction extends Action {
    }

    public final static class ScrollAction extends Action {
    }

    public final static class SwipeAction extends Action {
    }

    public final static class TapAction extends Action {
    }

    public final static class ZoomAction extends Action {
    }

}
