/*
 * Opens a StatePickerFragment over the owner's activity. It hands the picker the view model's
 * current states list under the "data" key, and StatePickerCallback receives the chosen state.
 */
package app.profile.ui

import android.os.Bundle
import com.syvedex.uikit.data.StateItem
import country.picker.StatePickerFragment

class OpenStatePickerAction(private val owner: DeliveryAddressFragment) : () -> Unit {
  override fun invoke() {
    owner.profileViewModel.currentStatesListData?.let { statesList ->
      if (statesList.isNotEmpty()) {
        val statePickerFragment = StatePickerFragment()
        statePickerFragment.arguments = Bundle().apply {
          putParcelableArrayList("data", statesList as ArrayList<StateItem>)
        }
        statePickerFragment.setOnStateClickListener(StatePickerCallback(owner))
        statePickerFragment.show(owner.activity?.supportFragmentManager!!, "State Picker")
      }
    }
  }
}
