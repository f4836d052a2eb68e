package app.onboard.fragments

class PhoneInputHandler(private val loginFragment: PhoneLoginFragment) : (String) -> Unit {

    /**
     * Any text change clears the error and disables continue.
     */
    override fun invoke(text: String) {
        loginFragment.run {
            binding?.phoneView?.setError(null)
            binding?.buttonText?.isEnabled = false
        }
    }
}
