/*
 * Points a record's source at a virtual descendant of root, named by virtualDescendantId, by
 * forwarding to the framework's two-argument setSource.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordSourceCompat {

    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        record.setSource(root, virtualDescendantId);
    }

}
