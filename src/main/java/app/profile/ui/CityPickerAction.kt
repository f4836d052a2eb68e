/*
 * Opens a city picker dialog over the owner's activity, listing the view model's current cities,
 * and passes the chosen city back through the owner's onCitySelected.
 */
package app.profile.ui

import android.os.Bundle
import country.picker.CityPickerFragment

/** Shows the city picker dialog. */
class CityPickerAction(
    private val owner: DeliveryAddressFragment,
) : () -> Unit {
    override operator fun invoke() {
        val cities = owner.profileViewModel.currentCityListData
        // A null or empty city list opens nothing.
        if (cities != null && cities.isNotEmpty()) {
            val citiesList = cities as ArrayList<String>
            val picker = CityPickerFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("data", citiesList)
            picker.arguments = bundle
            // A null selection is dropped.
            picker.setOnStateClickListener { city ->
                city?.let { owner.onCitySelected(it) }
            }
            picker.show(
                owner.activity?.supportFragmentManager!!,
                "City Picker",
            )
        }
    }
}
