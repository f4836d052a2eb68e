/*
 * Sign-in screen that takes a phone number with a country code. styleTitle sets the texts, binds
 * the progress button and checks the number against the picked country on every edit, enabling the
 * button only for a valid number. It also observes the view model's code-sending state to show
 * progress or an error dialog. A picker dialog opened on request reports the chosen country to
 * onCountrySelected, and onViewCreated runs styleTitle, then focuses the number field and opens
 * the keyboard.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Resource
import com.syvedex.R
import com.syvedex.uikit.countryPicker.data.Country
import com.syvedex.uikit.utils.addAfterTextChangedListener
import com.github.razir.progressbutton.bindProgressButton
import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.showKeyboard
import app.home.listener.CountryPickerHost
import country.picker.CountryPickerDialog

class PhoneLoginFragment : LoginFragment(), CountryPickerHost, CountryPickerDialog.CountryClickListener {

    override fun styleTitle() {
        binding?.apply {
            subtitleText.hide()
            buttonText.setOnClickListener { onButtonClick(it) }
            phoneView.setCountry(authViewModel.currentContact.currentSelectedCountry)
        }
        setTitleText(getString(R.string.sign_in_to_syvedex))
        setButtonText(getString(R.string.sign_in))
        // The binding must exist here, because the !! throws when styleTitle runs without a view.
        bindProgressButton(binding?.buttonText!!)
        // Registers this fragment as the phone view's CountryPickerHost.
        binding?.phoneView?.onCountryClicker = this
        binding?.phoneView?.editText?.addAfterTextChangedListener { text ->
            context?.let { LogUtils.logWithTag(it, "textChanged", text.toString()) }
            // The number is checked with the country picked last.
            val isValid = authViewModel.isValidPhoneNumber(authViewModel.currentContact.currentSelectedCountry.phone_code + text.toString())
            context?.let { LogUtils.logWithTag(it, "isValid", isValid.toString()) }
            binding?.buttonText?.isEnabled = isValid
        }
        // The observer is tied to this view's lifecycle and is removed when the view is destroyed.
        authViewModel.optSent().observe(viewLifecycleOwner, Observer { state->

            // The button shows progress while the code is being sent.
            showButtonLoading = state.status == Resource.Status.LOADING

            if (state.status == Resource.Status.ERROR) {
                // The error text falls back to a generic message when there is no throwable or it
                // has no message.
                showError( title = getString(R.string.error_dialog_title), subtitle = state.throwable?.message ?: getString(R.string.something_went_wrong))
            }
        })
    }

    override fun onCountrySelected(country: Country) {
        context?.let { LogUtils.logWithTag(it, "countrySelected", country.toString()) }
        binding?.phoneView?.setCountry(country)
        // The button is disabled after a country change until the number is validated again for
        // the new country.
        binding?.buttonText?.isEnabled = false
        // The length is only logged, and validity is decided by isValidPhoneNumber alone.
        val phoneLength = authViewModel.getPhoneNumberLength(country)
        context?.let { LogUtils.logWithTag(it, "phoneLength", phoneLength.toString()) }
        // The digits typed so far are joined to the new country's phone_code, so a country change
        // can make the same digits valid or invalid.
        binding?.buttonText?.isEnabled = authViewModel.isValidPhoneNumber(country.phone_code + binding?.phoneView?.editText?.text.toString())
    }

    override fun onCountryPickerRequested() {
        // The fragment is the dialog's listener, so the choice returns through onCountrySelected,
        // and the child fragment manager ties the dialog to this fragment.
        CountryPickerDialog().apply {
            listener = this@PhoneLoginFragment
            show(childFragmentManager,"Country Picker")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleTitle()
        // Focusing the field before opening the keyboard lets the user type the number at once.
        binding?.phoneView?.editText?.requestFocus()
        binding?.phoneView?.editText?.apply {
            showKeyboard()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
