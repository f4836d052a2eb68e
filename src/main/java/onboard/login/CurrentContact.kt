/*
 * Mutable holder of the entered contact, otp and selected country.
 */
package onboard.login

import com.syvedex.uikit.countryPicker.data.Country

data class CurrentContact(
    var contact: String,
    var otp: String,
    var currentSelectedCountry: Country
) {
    /**
     * The no-arg constructor starts with empty strings and India (+91, IN) selected.
     */
    constructor() : this("","", Country(phone_code = "+91", code = "IN", flag = "in", name = "India")
    )
}
