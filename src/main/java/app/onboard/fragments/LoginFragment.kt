/*
 * Base phone-number screen of the onboarding flow, which subclasses restyle through its open title
 * and button hooks. onCreateView inflates PhoneLoginBaseBinding, then onViewCreated wires the
 * toolbar arrow and calls styleTitle, so overrides already have a binding. The button passes the
 * typed number to the activity-shared AuthViewModel's sendOtpForNumber. showButtonLoading swaps
 * the button label for a white spinner and back, and showError puts a message on the phone field.
 */
package app.onboard.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.LegalTextBuilder
import app.analytics.hideKeyboard
import app.databinding2.PhoneLoginBaseBinding
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.syvedex.onboard.viewmodels.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class LoginFragment : BaseMediaFragment() {

    val authViewModel: AuthViewModel by sharedViewModel()

    var binding: PhoneLoginBaseBinding? = null
    /**
     * Default title plus the legal subtitle; subclasses override this to restyle the screen, and
     * it runs only after the binding exists.
     */
    open fun styleTitle() {
        binding?.titleText?.setText(getString(R.string.sign_up_on_syvedex))
        binding?.subtitleText?.setSpannableText(
            LegalTextBuilder.buildLegalText(
                requireContext(),
                R.color.text_color_white
            )
        )
    }

    /**
     * Last label given to setButtonText, kept so that hiding the progress spinner restores it;
     * while null, the sign-in string is used instead.
     */
    private var buttonLabel: String? = null

    /** Whether the button shows its progress in place of its label. */
    var showButtonLoading = false
        set(value) {
            // Without a binding only the field changes.
            field = value
            binding?.buttonText?.let { button ->
                if (value) button.showProgress { progressColor = Color.WHITE } else button.hideProgress(buttonLabel ?: getString(R.string.sign_in))
            }
        }

    /** Sends the code to the number entered. */
    fun onButtonClick(view: View) {
        binding?.phoneView?.editText?.hideKeyboard()
        // The text is sent as typed, or as null when the view or its text is missing.
        authViewModel.sendOtpForNumber(binding?.phoneView?.editText?.text?.toString())
    }

    /** Leaves the phone screen with the keyboard closed. */
    fun onBackClicked(view: View?) {
        binding?.phoneView?.editText?.hideKeyboard()
        activity?.onBackPressed()
    }

    /** A failed request shows under the phone number. */
    fun showError(title: String, subtitle: String) {
        // Only the subtitle is shown; the title parameter is not used here.
        binding?.phoneView?.setError(subtitle)
    }

    open fun setButtonText(buttonText: String?) {
        // Stored before it is applied, so a later hideProgress puts this label back rather than
        // the default.
        buttonLabel = buttonText
        binding?.buttonText?.text = buttonText
    }

    open fun setTitleText(title: String?) {
        binding?.titleText?.text = title
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            PhoneLoginBaseBinding.inflate(
                inflater,
                container,
                false
            )
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.setNavigationOnClickListener {
            // Close the keyboard before leaving the screen
            binding?.phoneView?.editText?.hideKeyboard()
            activity?.onBackPressed()
        }
        // Called last, so overrides see the inflated binding and the toolbar already wired.
        styleTitle()
    }
}
