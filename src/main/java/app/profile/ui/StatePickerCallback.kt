/*
 * Passes a picked state to DeliveryAddressFragment's onStateSelected; a null pick is ignored.
 */
package app.profile.ui

import com.syvedex.uikit.data.StateItem

class StatePickerCallback(private val owner: DeliveryAddressFragment) : (StateItem?) -> Unit? {
  override fun invoke(it: StateItem?): Unit? = it?.let { state -> owner.onStateSelected(state) }
}
