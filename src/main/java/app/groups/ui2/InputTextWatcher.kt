/*
 * Re-checks the exam form's send button state on every text change; the before-change and
 * after-change hooks do nothing.
 */
package app.groups.ui2

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(private val inputController: CreateExamFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputController.updateSendButtonState()
    }
}
