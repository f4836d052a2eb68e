/*
 * Text watcher that makes CreateChatRoomFragment recompute whether its CTA is enabled on every
 * text change; the other callbacks are empty.
 */
package app.groups.ui2

import android.text.Editable
import android.text.TextWatcher

class ExamTextWatcher(private val fragment: CreateChatRoomFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateCtaEnabled()
    }

    override fun afterTextChanged(s: Editable) {}
}
