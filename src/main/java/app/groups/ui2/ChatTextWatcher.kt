/*
 * Text watcher that makes CreateExamFragment re-check its send button on every text change, so the
 * button follows the field contents.
 */
package app.groups.ui2

import android.text.Editable
import android.text.TextWatcher

class ChatTextWatcher(private val fragment: CreateExamFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateSendButtonState()
    }

    override fun afterTextChanged(s: Editable) {}
}
