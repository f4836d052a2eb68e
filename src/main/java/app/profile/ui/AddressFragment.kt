/*
 * Specializes the delivery-address screen for a residential address. It sets the service type to
 * RESIDENTIAL before the parent builds its view, then relabels and hides parts of the inherited
 * binding once the view exists. After a save, showSaveResult opens a confirmation popup whose
 * accept button sends the user to the home screen.
 */
package app.profile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvedex.R
import com.syvedex.profile.data.AddressData
import com.syvedex.uikit.data.TextCommon
import app.analytics.hide
import app.analytics.show
import app.dialog.PopupDialogs
import app.listeners.CheckChangeListener
import app.profile.model.ServiceType

class AddressFragment:DeliveryAddressFragment() {
    override fun showSaveResult(data: AddressData?) {
        PopupDialogs.showSaveDeliveryDialog(
            requireContext(),
            TextCommon(
                text = getString(R.string.address_complete_des),
                textColor = "#CECECE",
                align = "center"
            ),
            getString(R.string.address_complete_title),
            true,
            ctaText = getString(R.string.accept_permission),
            positiveCallback = { goToHomeScreen() },
            null,
            {},
            tagId = R.drawable.ic_address_saved,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before the parent's onCreateView, so the residential type is already set while the
        // parent inflates and sets up the view.
        setAddressType(ServiceType.RESIDENTIAL)
        // The !! turns the parent's nullable View into this method's non-null return type; a null
        // from the parent throws here.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }
    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable; when it is null, none of the view changes below are applied.
        binding?.apply {
            val title = resources.getString(R.string.current_address)
            toolbar.setTitle(title)
            avatarImage.show()
            iconImage.hide()
            rememberCheckBox.hide()
            agreeCheckBox.setOnCheckedChangeListener(CheckChangeListener(this@AddressFragment,this,1))
            submitButton.text = "Save my current residence details"
            titleText.text = resources.getString(R.string.address_disclaimer_residential)
            logoImage.visibility = View.GONE
        }
    }
}
