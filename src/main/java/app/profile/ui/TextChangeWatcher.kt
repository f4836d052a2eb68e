/*
 * Re-evaluates the fragment's confirm button on each text change. The other two TextWatcher
 * callbacks are empty.
 */
package app.profile.ui

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(private val fragment: DeliveryAddressFragment) : TextWatcher {

    override fun afterTextChanged(textString: Editable) {}

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateConfirmButton()
    }
}
