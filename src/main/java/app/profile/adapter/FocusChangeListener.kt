package app.profile.adapter

import android.view.View
import app.listeners.BaseMediaFragment

/**
 * Logs one event each time a personal-info field gains focus; field tells which one (1 is the full
 * name). Losing focus logs nothing.
 */
class FocusChangeListener(private val fragment: BaseMediaFragment, private val field: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.eventTracker.trackSimpleEvent(if (field == 1) "CLICKED ON FULL NAME" else "CLICKED ON FIELD $field")
        }
    }
}
