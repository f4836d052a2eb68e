/*
 * Immutable deep link record where comingFrom is required and the link, UTM and code fields may be
 * null.
 */
package app.dto

import com.syvedex.onboard.data.VerifyOTPResponse

data class DeeplinkObj(
   val url: String?,
   val referringLink: String?,
   val src: String?,
   val comingFrom: DeeplinkSource,
   val utmParams: VerifyOTPResponse.Data.UtmParams?,
   val instaAuthCode: String? = null
)
