/*
 * Forwards each invocation to the fragment's onSaveAddressClicked.
 */
package app.profile.ui

class ProfileSectionHandler(private val fragment: DeliveryAddressFragment) : () -> Unit {
    override fun invoke() { fragment.onSaveAddressClicked()
    }
}
