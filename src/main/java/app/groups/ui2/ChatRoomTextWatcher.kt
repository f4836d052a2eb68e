/*
 * Text watcher that asks ShowcaseWidgetFragment to recompute its CTA state on every text change;
 * the before and after callbacks do nothing.
 */
package app.groups.ui2

import android.text.Editable
import android.text.TextWatcher

class ChatRoomTextWatcher(val fragment: ShowcaseWidgetFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateCtaState()
    }

    override fun afterTextChanged(s: Editable) {
    }
}
