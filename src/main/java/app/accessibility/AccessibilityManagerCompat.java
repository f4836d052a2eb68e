/*
 * Wraps a ListenerDelegate in a TouchExplorationListener, then adds it to or removes it from the
 * manager as a touch exploration listener. Both methods return the manager's boolean result.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityManagerCompat {

    public static boolean addListener(AccessibilityManager accessibilityManager, ListenerDelegate listener) {
        return accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListener(listener));
    }

    public static boolean removeListener(AccessibilityManager accessibilityManager, ListenerDelegate listener) {
        // A freshly built wrapper still removes the registered one, because the wrapper's equality
        // and hash code come only from the delegate.
        return accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(listener));
    }

}
