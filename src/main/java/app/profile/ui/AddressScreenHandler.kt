/*
 * Forwards each invocation to the fragment's help handler, with "Address Screen" as the source.
 */
package app.profile.ui

class AddressScreenHandler(private val fragment: DeliveryAddressFragment) : () -> Unit {
    override fun invoke() { fragment.onNeedHelpClicked("Address Screen")
    }
}
