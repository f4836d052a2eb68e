/*
 * Static pass-throughs that read and set an AccessibilityEvent's content change types. Each calls
 * the framework method directly and adds no checks of its own.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityEvent;

public class AccessibilityEventCompat {

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }

    public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
        event.setContentChangeTypes(contentChangeTypes);
    }

}
