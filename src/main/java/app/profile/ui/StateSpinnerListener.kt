/*
 * Relays spinner selections to DeliveryAddressFragment's onStateSelected, skipping the first
 * callback through the owner's isStateSpinnerInitialized flag. It hides the spinner when nothing
 * is selected.
 */
package app.profile.ui

import android.view.View
import android.widget.AdapterView
import app.analytics.hide
import com.syvedex.uikit.data.StateItem

class StateSpinnerListener(private val owner: DeliveryAddressFragment) : AdapterView.OnItemSelectedListener {
  override fun onItemSelected(
    adapterView: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    // The first callback comes from the spinner's initial layout, not from the user
    if (!owner.isStateSpinnerInitialized) {
      // The flag is kept on the owner, not in this listener.
      owner.isStateSpinnerInitialized = true
      return
    }
    // The item is read from the spinner's adapter at the reported position and is cast to
    // StateItem.
    val selectedItem = owner.binding?.categorySpinner?.adapter?.getItem(position) as StateItem
    owner.onStateSelected(selectedItem)
  }

  override fun onNothingSelected(parent: AdapterView<*>?): Unit = owner.binding?.categorySpinner?.hide() ?: Unit
}
