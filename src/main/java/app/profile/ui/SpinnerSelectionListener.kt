/*
 * Reacts to choices in the fragment's countrySpinner: it hides the spinner and passes the chosen
 * item's text to onCitySelected.
 */
package app.profile.ui

import android.view.View
import android.widget.AdapterView
import app.analytics.hide

class SpinnerSelectionListener(private val fragment: DeliveryAddressFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Check if the state is initialized, if not, set it to true and return
        if (!fragment.isCitySpinnerInitialized) {
            // The first call is dropped, because a spinner reports its initial selection on layout
            // without any user action.
            fragment.isCitySpinnerInitialized = true
            return
        }
        fragment.binding?.countrySpinner?.hide()
        // If the binding, spinner, adapter or item is null, the nullable toString() yields the
        // text "null", which is still passed on.
        val selectedCity = fragment.binding?.countrySpinner?.adapter?.getItem(position).toString()
        fragment.onCitySelected(selectedCity)

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.binding?.countrySpinner?.hide()
    }

}
