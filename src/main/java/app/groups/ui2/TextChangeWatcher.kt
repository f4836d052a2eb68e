/*
 * Text watcher for the feedback form that asks the owner to refresh its submit state on every text
 * change; the before and after callbacks do nothing.
 */
package app.groups.ui2

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(
    private val owner: FeedbackCreateFragment,
) : TextWatcher {

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, removedCharCount: Int, addedCharCount: Int) {
        owner.updateSubmitState()
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }
}
