/*
 * Adapts a ListenerDelegate to the framework's touch exploration callback. When the state changes,
 * it reaches through the delegate to its TextInputLayout. If that layout's edit field has no key
 * listener, it passes a new importance value for the end icon view to c0_2.d_2.s. Equality and
 * hash code come from the delegate alone, which lets AccessibilityManagerCompat remove a listener
 * by wrapping the same delegate again.
 */
package app.accessibility;

import android.text.method.KeyListener;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import c3.c0_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.h_2$g;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final ListenerDelegate delegate;

    public TouchExplorationListener(ListenerDelegate listener) {
        delegate = listener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TouchExplorationListener)) {
            return false;
        } else {
            TouchExplorationListener other = (TouchExplorationListener) obj;
            return delegate.equals(other.delegate);
        }
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The delegate must be an h_2$g and the layout's edit text an AutoCompleteTextView; any
        // other type throws ClassCastException.
        h_2$g listener = (h_2$g) delegate;
        TextInputLayout textInputLayout = listener.this$0.a;
        if (textInputLayout != null) {
            EditText editText = (AutoCompleteTextView) textInputLayout.getEditText();
            if (editText != null) {
                KeyListener keyListener = editText.getKeyListener();
                // Only non-editable fields switch the end icon's accessibility importance
                if (keyListener == null) {
                    CheckableImageButton endIconView = listener.this$0.c;
                    // Passes 2 while touch exploration is on and 1 when it is off.
                    int importance = enabled ? 2 : 1;
                    int ignored = c0_2.a;
                    c0_2.d_2.s(endIconView, importance);
                }
            }
        }
    }

}
