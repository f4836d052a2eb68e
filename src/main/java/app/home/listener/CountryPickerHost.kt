package app.home.listener

/**
 * Host of a phone field's country picker (ABPhoneView): a tap on the flag, the dial code or the
 * arrow asks it to show the picker.
 */
interface CountryPickerHost {
    fun onCountryPickerRequested()

    fun flagClicked() = onCountryPickerRequested()

    fun countryClicked() = onCountryPickerRequested()

    fun downIconClicked() = onCountryPickerRequested()
}
