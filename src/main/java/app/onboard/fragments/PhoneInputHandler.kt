package app.onboard.fragments

class PhoneInputHandler(private val loginFragment: PhoneLoginFragment) : (String) -> Unit {

    /**
     * Any text change clears the OTP send state and error and disables continue.
     */
    override fun invoke(str: String) {
        loginFragment.run {
            authViewModel.resetSendOtpState()
            binding?.phoneView?.error = null
            binding?.continueButton?.isEnabled = false
        }
    }
}
