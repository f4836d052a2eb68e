package app.onboard.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.syvedex.R
import com.syvedex.uikit.countryPicker.data.Country
import com.syvedex.uikit.utils.addAfterTextChangedListener
import com.github.razir.progressbutton.bindProgressButton
import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.showKeyboard
import app.home.listener.CountryPickerHost
import country.picker.CountryPickerDialog

/**
 * Phone-number sign-in. It acts as both the host that opens the country picker and the listener
 * for its selection.
 */
class PhoneLoginFragment : LoginFragment(), CountryPickerHost, CountryPickerDialog.CountryClickListener {

    override fun styleTitle() {
        binding?.apply {
            subtitleText.hide()
            continueButton.setOnClickListener { onButtonClick(it) }
            phoneView.setCountry(authViewModel.country.country)
        }
        titleText= getString(R.string.sign_in_to_syvedex)
        buttonText = getString(R.string.sign_in)
        // Throws if the binding is null. It must run after the view is inflated.
        bindProgressButton(binding?.continueButton!!)
        binding?.phoneView?.onCountryClicker = this
        binding?.phoneView?.editText?.addAfterTextChangedListener { text ->
            context?.let { LogUtils.logWithTag(it, "textChanged", text.toString()) }
            // The country shown in the phone view wins. The view model's country is used only when
            // the view has none.
            val isValid = authViewModel.isPhoneValid(binding?.phoneView?.country ?: authViewModel.country.country, text.toString())
            context?.let { LogUtils.logWithTag(it, "isValid", isValid.toString()) }
            binding?.continueButton?.isEnabled = isValid
        }
        // The observer is tied to the activity's lifecycle, so it outlives this view. Each call to
        // styleTitle adds another observer.
        authViewModel.stateLiveData.observe(requireActivity(), Observer { state->

            if (state.succeeded ?: false) {
                // A null succeeded counts as false.
                showButtonLoading = true
            } else {
                showButtonLoading = false
            }

            state.error
                ?.getContentIfNotHandled()
                ?.let { message ->
                    showError( title = getString(R.string.error_dialog_title), subtitle = message)
                }
        })
    }

    override fun onCountrySelected(country: Country) {
        context?.let { LogUtils.logWithTag(it, "countrySelected", country.toString()) }
        binding?.phoneView?.setCountry(country)
        // The button stays disabled after a country change until the text listener validates the
        // number again.
        binding?.continueButton?.isEnabled = false
        val phoneLength = authViewModel.getPhoneLength(country)
        context?.let { LogUtils.logWithTag(it, "phoneLength", phoneLength.toString()) }
        authViewModel.isPhoneValid(country,binding?.phoneView?.editText.toString())
    }

    override fun onCountryPickerRequested() {
        CountryPickerDialog().apply {
            listener = this@PhoneLoginFragment
            show(childFragmentManager,"Country Picker")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleTitle()
        // Focus and keyboard are requested so typing can start immediately.
        binding?.phoneView?.editText?.requestFocus()
        binding?.phoneView?.editText?.apply {
            showKeyboard()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
