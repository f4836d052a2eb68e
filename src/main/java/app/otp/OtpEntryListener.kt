package app.otp

/**
 * Listener of an OtpTextView: onOtpInteraction on every change of the typed code,
 * onOtpEntered once all of its boxes are filled.
 */
interface OtpEntryListener {
    fun onOtpInteraction()

    fun onOtpEntered(otp: String)
}
