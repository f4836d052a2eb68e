/*
 * Immutable payload pairing contact, country code and otp with optional utmParams and deeplink.
 */
package onboard.login

import com.syvedex.onboard.data.VerifyOTPResponse

data class VerifyOtpRequest(
    val contact: String,
    val countryCode: String,
    val otp: String,
    val utmParams: VerifyOTPResponse.Data.UtmParams?,
    val deeplink: String?,
)
