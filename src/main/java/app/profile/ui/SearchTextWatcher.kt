/*
 * Sends the whole field text to DeliveryAddressFragment's validatePinCode on every change; the
 * before and after callbacks do nothing.
 */
package app.profile.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val owner: DeliveryAddressFragment) : TextWatcher {
  override fun afterTextChanged(s: Editable) {
  }

  override fun beforeTextChanged(
    s: CharSequence,
    start: Int,
    count: Int,
    after: Int
  ){
  }

  /**
   * Fires on each edit, so partial input also reaches validatePinCode.
   */
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    s.toString().let { query ->
      owner.validatePinCode(pinCode = query)
    }
  }
}
