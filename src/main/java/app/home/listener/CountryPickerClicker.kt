package app.home.listener

/**
 * A screen that can open the country picker.
 */
interface CountryPickerClicker {
    fun showCountryPicker()
}
