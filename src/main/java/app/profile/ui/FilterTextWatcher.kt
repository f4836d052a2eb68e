/*
 * Re-evaluates the fragment's confirm button on every text change. The before and after callbacks
 * are empty, so only onTextChanged reacts to edits.
 */
package app.profile.ui

import android.text.Editable
import android.text.TextWatcher

class FilterTextWatcher(private val fragment: DeliveryAddressFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateConfirmButton()
    }
}
